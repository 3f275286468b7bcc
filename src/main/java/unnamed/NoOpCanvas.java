/*
 * Canvas-like PendingItem in which every drawing, clipping, matrix, save and restore call throws
 * UnsupportedOperationException, so nothing is drawn or recorded. It holds no state and is shared
 * through the single INSTANCE.
 */
package unnamed;

public final class NoOpCanvas implements PendingItem {

    /**
     * Every method on this one object throws, so a caller holding it finds out only when it first
     * draws, clips or transforms.
     */
    public static final NoOpCanvas INSTANCE = new NoOpCanvas();

    @Override
    public final void clipPath() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipShape(CanvasPath shape) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float s0, float s1, float s2, float s3, float s4, float s5, CanvasPaint paint) {
        // Matrix and state calls such as this one throw too, not only drawing calls, so no
        // sequence of calls on this object succeeds.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(BitmapHolder image, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(BitmapHolder image, long srcOffset, long srcSize, long dstOffset, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long p0, long p1, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawN19(Bounds bounds, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(CanvasPath path, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void resetMatrix() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        // save throws before anything is pushed, so a save and restore pair never reaches restore.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float s0, float s1) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setMatrix(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }
}
