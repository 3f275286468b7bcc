package unnamed;

/** Where a grid cell ends in the grid-to-list animation: its translation and scale. */
public final class TransformParams {
    public final float translateX;
    public final float translateY;
    public final float scaleX;
    public final float scaleY;

    public TransformParams(float translateX, float translateY, float scaleX, float scaleY) {
        this.translateX = translateX;
        this.translateY = translateY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
