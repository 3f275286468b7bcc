/*
 * Declares one query: whether an item can be selected.
 */
package unnamed;

public interface Checkable {
    boolean isSelectable();
}
