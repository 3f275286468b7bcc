/*
 * Three edit kinds: no change, an addition or a removal.
 */
package unnamed;

public enum EditOperation {
    NO_OP,
    ADD,
    REMOVE
}
