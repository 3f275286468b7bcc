package unnamed;

public interface ContinuationFunction {
    /**
     * Takes a value plus the continuation that the caller is resumed with.
     */
    Object emit(Object value, Continuation2 continuation);
}
