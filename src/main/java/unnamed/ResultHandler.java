package unnamed;

/**
 * Single-method callback that takes the source and a suspending continuation.
 */
public interface ResultHandler {
   Object handle(RenderSource source, ContinuationImpl3 continuation);
}
