/*
 * Four int-to-int mappings, for a start index, an end index, a total size and a range size.
 */
package unnamed;

public interface IntMapper {

    int toStart(int startIndex);


    int toEnd(int endIndex);


    int toTotal(int totalSize);


    int toRange(int rangeSize);
}
