/*
 * Reports a measured width, height and baseline as ints.
 */
package unnamed;

public interface Dimensions {
    int width();

    int height();

    int baseline();
}
