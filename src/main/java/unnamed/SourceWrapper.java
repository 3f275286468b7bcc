/*
 * Holds one BinaryOperation, fixed at construction and exposed as source.
 */
package unnamed;

public final class SourceWrapper {

    public final BinaryOperation source;

    public SourceWrapper(BinaryOperation source) {
        this.source = source;
    }

}
