/*
 * Creates androidx.media3's SingleInputVideoGraph$Factory by reflection, passing graphFactory to
 * its one-argument constructor, then calls loadGraph on the result.
 */
package unnamed;

public final class VideoGraphLoader {
    public final StartupInitializer graphFactory = new StartupInitializer();

    public final void loadGraph() {
        VideoGraphLoader obj;
        try {
            Class<?> cls = Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory");
            obj = (VideoGraphLoader) cls.getConstructor(StartupInitializer.class)
                    .newInstance(this.graphFactory);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        obj.loadGraph();
    }
}
