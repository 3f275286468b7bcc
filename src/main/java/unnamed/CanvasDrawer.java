/*
 * Implements a drawing scope that forwards each draw call to drawParams.canvas together with a
 * paint prepared for that call. Two paints are cached and created on first use, one returned for
 * DefaultInstance and one for StrokeStyle; obtainPaint chooses between them, and applyPaint or
 * configurePaint then update color, shader, alpha, color filter, blend mode and bitmap filtering,
 * mostly through setters guarded to skip values the paint already holds. Because the same paint
 * objects serve every call, each draw method reconfigures its paint before drawing. The
 * constructor starts with a no-op canvas, zero size, left-to-right direction and
 * ImageLoading.DEFAULT_DENSITY.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasDrawer implements CanvasScope {
    public final DrawContext drawContext;
    public final DrawParams drawParams;
    public PaintWrapper fillPaint;
    public PaintWrapper strokePaint;

    public CanvasDrawer() {
        DensityInfo emptyDensity = ImageLoading.DEFAULT_DENSITY;
        DrawParams drawParams = new DrawParams();
        drawParams.density = emptyDensity;
        drawParams.layoutDirection = ParagraphLayout.Ltr;
        NoOpCanvas emptyCanvas = NoOpCanvas.INSTANCE;
        drawParams.canvas = emptyCanvas;
        drawParams.size = 0L;
        this.drawParams = drawParams;
        this.drawContext = new DrawContext(this);
    }

    /**
     * Prepares the paint for a single-color draw: it takes the paint for style, sets color if it
     * differs, clears any shader and color filter, applies blendMode if changed and turns bitmap
     * filtering on. It is static and takes the drawer explicitly; drawCircle and drawRect pass
     * this.
     */
    public static PaintWrapper applyPaint(CanvasDrawer drawer, long color, ComposeRuntime style, int blendMode) {
        PaintWrapper paint = drawer.obtainPaint(style);
        Paint androidPaint = (Paint) paint.paint;
        if (!Colors.same(ColorKt.toColor(androidPaint.getColor()), color)) {
            paint.setColor(color);
        }
        if ((Shader) paint.shader != null) {
            paint.shader = null;
            androidPaint.setShader(null);
        }
        if (!Equality.areEqual((ColorFilterSpec) paint.colorFilter, null)) {
            paint.setColorFilter(null);
        }
        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }
        if (androidPaint.isFilterBitmap()) {
            return paint;
        }
        androidPaint.setFilterBitmap(true);
        return paint;
    }

    public final void drawWithStyle(BitmapHolder image, ColorFilterSpec colorFilter) {
        DefaultInstance style = DefaultInstance.INSTANCE;
        this.drawParams.canvas.drawImage(image, configurePaint(null, style, 1.0f, colorFilter, 1));
    }

    @Override
    public final float getDensity() {
        return this.drawParams.density.getDensity();
    }

    /**
     * A non-null style sets the paint itself through applyTo with alpha and the current size; a
     * null style instead clears the shader and resets color to Colors.DEFAULT_COLOR and alpha.
     * Either way the color filter is matched to colorFilter, blend mode is forced to 3 and bitmap
     * filtering follows filterQuality.
     */
    public final PaintWrapper configurePaint(ParagraphStyle style, ComposeRuntime style2, float alpha, ColorFilterSpec colorFilter, int filterQuality) {
        PaintWrapper paint = obtainPaint(style2);
        Paint androidPaint = (Paint) paint.paint;
        if (style != null) {
            style.applyTo(alpha, getSize(), paint);
        } else {
            if ((Shader) paint.shader != null) {
                paint.shader = null;
                androidPaint.setShader(null);
            }
            long currentColor = ColorKt.toColor(androidPaint.getColor());
            long defaultColor = Colors.DEFAULT_COLOR;
            if (!Colors.same(currentColor, defaultColor)) {
                paint.setColor(defaultColor);
            }
            // The paint stores alpha as 0 to 255, so it is scaled to a fraction first; e.g. 128
            // gives about 0.502, which differs from a requested 0.5, so setAlpha runs.
            if (androidPaint.getAlpha() / 255.0F != alpha) {
                paint.setAlpha(alpha);
            }
        }
        if (!Equality.areEqual((ColorFilterSpec) paint.colorFilter, colorFilter)) {
            paint.setColorFilter(colorFilter);
        }
        // Resetting to 3 here undoes any other blend mode applyPaint left on the same cached
        // paint.
        if (paint.blendMode != 3) {
            paint.setBlendMode(3);
        }
        // filterQuality is compared with the flag as 0 or 1; any other non-zero value never
        // matches, so filtering is set on at each such call.
        if ((androidPaint.isFilterBitmap() ? 1 : 0) == filterQuality) {
            return paint;
        }
        androidPaint.setFilterBitmap(!(filterQuality == 0));
        return paint;
    }

    /**
     * Returns the cached paint for DefaultInstance, or for a StrokeStyle the cached stroke paint
     * after copying its width, cap, miter and join where they differ. Any other style goes to
     * Errors.unexpected, and null is returned if that call returns.
     */
    public final PaintWrapper obtainPaint(ComposeRuntime style) {
        if (Equality.areEqual(style, DefaultInstance.INSTANCE)) {
            PaintWrapper fill = this.fillPaint;
            if (fill == null) {
                fill = FocusTraversal.createPaint();
                fill.setStyle(0);
                this.fillPaint = fill;
            }
            return fill;
        }
        if (style instanceof StrokeStyle) {
            PaintWrapper stroke = this.strokePaint;
            if (stroke == null) {
                stroke = FocusTraversal.createPaint();
                stroke.setStyle(1);
                this.strokePaint = stroke;
            }
            Paint androidPaint = (Paint) stroke.paint;
            float strokeWidth = androidPaint.getStrokeWidth();
            StrokeStyle strokeStyle = (StrokeStyle) style;
            float width = strokeStyle.width;
            if (strokeWidth != width) {
                androidPaint.setStrokeWidth(width);
            }
            int currentCap = stroke.getStrokeCap();
            int cap = strokeStyle.cap;
            if (currentCap != cap) {
                stroke.setStrokeCap(cap);
            }
            float strokeMiter = androidPaint.getStrokeMiter();
            float miter = strokeStyle.miter;
            if (strokeMiter != miter) {
                androidPaint.setStrokeMiter(miter);
            }
            int currentJoin = stroke.getStrokeJoin();
            int join = strokeStyle.join;
            if (currentJoin == join) {
                return stroke;
            }
            stroke.setStrokeJoin(join);
            return stroke;
        }
        Errors.unexpected();
        return null;
    }

    @Override
    public final DrawContext getDrawContext() {
        return this.drawContext;
    }

    @Override
    public final void drawImageRect(BitmapHolder image, long srcOffset, long srcSize, long dstOffset, float alpha, ColorFilterSpec colorFilter, int filterQuality) {
        DefaultInstance style = DefaultInstance.INSTANCE;
        this.drawParams.canvas.drawImageRect(image, srcOffset, srcSize, dstOffset, configurePaint(null, style, alpha, colorFilter, filterQuality));
    }

    @Override
    public final float getFontScale() {
        return this.drawParams.density.getFontScale();
    }

    @Override
    public final void drawCircle(float radius, long color, long center) {
        DefaultInstance style = DefaultInstance.INSTANCE;
        this.drawParams.canvas.drawCircle(radius, center, applyPaint(this, color, style, 3));
    }

    // Offsets and sizes are two floats packed into a long: x in the high bits, y in the low bits.
    @Override
    public final void drawRect(long color, long topLeft, long size, ComposeRuntime style, int blendMode) {
        CanvasAdapter canvas = this.drawParams.canvas;
        int leftBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(leftBits);
        int topBits = (int) (topLeft & 0xFFFFFFFFL);
        float top = Float.intBitsToFloat(topBits);
        float left2 = Float.intBitsToFloat(leftBits);
        // Right is left plus width and bottom is top plus height; e.g. topLeft (10, 20) with size
        // (30, 40) draws from 10, 20 to 40, 60.
        float right = Float.intBitsToFloat((int) (size >> 32)) + left2;
        float top2 = Float.intBitsToFloat(topBits);
        canvas.drawRect(left, top, right, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + top2,
                applyPaint(this, color, style, blendMode));
    }

    @Override
    public final ParagraphLayout getLayoutDirection() {
        return this.drawParams.layoutDirection;
    }

    @Override
    public final void drawPath(PathData image, ParagraphStyle style, float alpha, ComposeRuntime style2) {
        this.drawParams.canvas.drawPath(image, configurePaint(style, style2, alpha, null, 1));
    }
}
