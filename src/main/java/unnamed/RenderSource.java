package unnamed;

/**
 * Both createRenderer and estimateSize take the same RenderRequest.
 */
public interface RenderSource {
   Bounds createRenderer(RenderRequest request);

   RenderConfig getConfig();

   long estimateSize(RenderRequest request);
}
