/*
 * Four sort orders; None sits at ordinal 0 and AddedTime at ordinal 3.
 */
package unnamed;

public enum SortKey {
    None,
    Name,
    Score,
    AddedTime;

    SortKey() {
    }
}
