/*
 * A yes/no flag with a third value for not yet initialized.
 */
package unnamed;

public enum TriState2 {
    Yes,
    No,
    NotInitialized;
}
