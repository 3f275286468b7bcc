/*
 * Converts colors between two RGB spaces in three steps: decode through the source transfer
 * function, apply one 3x3 matrix, and re-encode through the target's transfer function. The
 * constructor builds that matrix once from both spaces' RGB-to-XYZ transforms, inserting Bradford
 * adaptation when the white points differ, so convert only does per-component arithmetic.
 */
package unnamed;

public final class ChromaticAdaptation extends ColorConnector {
    public final RgbSpace source;
    public final RgbSpace target;
    public final float[] chromaticMatrix;

    public ChromaticAdaptation(RgbSpace sourceSpace, RgbSpace targetSpace) {
        super(targetSpace, sourceSpace, targetSpace, null);
        this.source = sourceSpace;
        this.target = targetSpace;

        // Bradford transform matrix
        float[] bradford = Adaptations.BRADFORD.matrix;

        WhitePoint srcWhite = sourceSpace.whitePoint;
        float[] srcMatrix = sourceSpace.transform;
        WhitePoint dstWhite = targetSpace.whitePoint;
        float[] dstMatrix = targetSpace.inverseTransform;

        float[] result;

        // With matching white points the target's stored inverse transform is combined directly
        // with the source transform, and no adaptation is applied.
        if (!AppUtilsKt.isSameColorSpace(srcWhite, dstWhite)) {
            // Compute white point vectors
            float[] srcVector = srcWhite.toXyz();
            float[] dstVector = dstWhite.toXyz();

            // A source white other than Equality.D50 is adapted with Bradford to the fixed inline
            // reference white vector, then combined with the source transform. Otherwise the
            // source transform is used unchanged.
            float[] intermediate = !AppUtilsKt.isSameColorSpace(srcWhite, Equality.D50)
                    ? AppUtilsKt.multiplyMatrix3(
                            AppUtilsKt.adaptMatrix(bradford, srcVector, new float[]{0.964212F, 1.0F, 0.825188F}),
                            srcMatrix)
                    : srcMatrix;

            // The destination side is adapted the same way and then inverted, so it uses a freshly
            // computed inverse rather than the stored inverseTransform.
            float[] destResult = !AppUtilsKt.isSameColorSpace(dstWhite, Equality.D50)
                    ? AppUtilsKt.invertMatrix3(AppUtilsKt.multiplyMatrix3(
                            AppUtilsKt.adaptMatrix(bradford, dstVector, new float[]{0.964212F, 1.0F, 0.825188F}),
                            targetSpace.transform))
                    : dstMatrix;

            result = AppUtilsKt.multiplyMatrix3(destResult, intermediate);
        } else {
            result = AppUtilsKt.multiplyMatrix3(dstMatrix, srcMatrix);
        }

        this.chromaticMatrix = result;
    }

    @Override
    public final long convert(long color) {
        float r = Colors.red(color);
        float g = Colors.green(color);
        float b = Colors.blue(color);
        float a = Colors.alpha(color);

        DoubleTransfer srcEOTF = this.source.eotf;
        float linR = (float) srcEOTF.apply(r);
        float linG = (float) srcEOTF.apply(g);
        float linB = (float) srcEOTF.apply(b);

        float[] m = this.chromaticMatrix;
        // The matrix is read column-major: m[0], m[3] and m[6] weight the three inputs of the
        // first output. For example, an identity matrix with m[0]=m[4]=m[8]=1 and zeros elsewhere
        // returns the inputs unchanged.
        float rObs = m[0] * linR + m[3] * linG + m[6] * linB;
        float gObs = m[1] * linR + m[4] * linG + m[7] * linB;
        float bObs = m[2] * linR + m[5] * linG + m[8] * linB;

        RgbSpace dstSpace = this.target;
        float outR = (float) dstSpace.oetf.apply(rObs);
        float outG = (float) dstSpace.oetf.apply(gObs);
        float outB = (float) dstSpace.oetf.apply(bObs);

        // Alpha is carried through untouched, and only the color channels are converted.
        return ColorKt.color(outR, outG, outB, a, dstSpace);
    }
}
