package unnamed;

/**
 * Kind 0 delegates to a LayoutNode, and any other kind delegates to a Constraints3.
 */
public final class DelegatingDensity extends Placement {

    public final int kind;
    public final Object delegate;

    public DelegatingDensity(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final float getDensity2() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return ((LayoutNode) obj).getDensity2();
            default:
                return ((Constraints3) obj).getDensity().getDensity2();
        }
    }

    @Override
    public float resolveValue(AlignmentLine line) {
        switch (kind) {
            case 0: {
                BinaryOperation binaryOperation = line.resolver;
                float result = Float.NaN;
                if (binaryOperation != null) {
                    // A resolver on the line takes precedence and is called with NaN as its
                    // default.
                    result = ((Number) binaryOperation.apply(this, Float.NaN)).floatValue();
                } else {
                    LayoutNode node = (LayoutNode) this.delegate;
                    // A node that is already placed returns NaN without any lookup.
                    if (!node.isPlaced) {
                        // walk up the parents until one of them provides the alignment line
                        for (LayoutNode cur = node; ; ) {
                            LookupTable lookupTable = cur.lookup;
                            float raw = Float.NaN;
                            if (lookupTable != null) {
                                int ix = ArrayUtils.indexOf((AlignmentLine[]) lookupTable.keys, line);
                                if (ix >= 0) {
                                    raw = ((float[]) lookupTable.values)[ix];
                                }
                            }
                            if (Float.isNaN(raw)) {
                                LayoutNode np = cur.getParentNode();
                                if (np == null) {
                                    cur.placeAt(node.getLayoutId(), line);
                                    return result;
                                }
                                cur = np;
                            } else {
                                cur.placeAt(node.getLayoutId(), line);
                                Measurement ncoord = cur.getMeasurement();
                                Measurement layoutCoords = node.getMeasurement();
                                switch (line.axis) {
                                    case 0:
                                        // Axis 0 maps the point (half the ancestor width, raw) and
                                        // keeps its y. For a 200×100 ancestor the point is (100,
                                        // raw).
                                        long pack = (long) Float.floatToRawIntBits(((int) (ncoord.packedSize() >> 32)) / 2.0f);
                                        long t = (long) Float.floatToRawIntBits(raw);
                                        return Float.intBitsToFloat((int) (layoutCoords.compute(ncoord, ((pack & 4294967295L) << 32) | (t & 4294967295L)) & 4294967295L));
                                    default:
                                        // Other axes map the point (raw, half the ancestor height)
                                        // and keep its x. For a 200×100 ancestor the point is
                                        // (raw, 50).
                                        long pack3 = (long) Float.floatToRawIntBits(((int) (ncoord.packedSize() & 4294967295L)) / 2.0f);
                                        long t3 = (long) Float.floatToRawIntBits(raw);
                                        return Float.intBitsToFloat((int) (layoutCoords.compute(ncoord, (t3 << 32) | (4294967295L & pack3)) >> 32));
                                }
                            }
                        }
                    }
                }
                return result;
            }
            default:
                // Kinds other than 0 use the superclass lookup.
                return super.resolveValue(line);
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return ((LayoutNode) obj).getLayoutDirection();
            default:
                return ((Constraints3) obj).getLayoutDirection2();
        }
    }

    @Override
    public final int getMeasuredWidth() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return ((LayoutNode) obj).getMeasuredWidth();
            default:
                // Uses the root window width, not a node's own width.
                return ((Constraints3) obj).getRoot().measureState.window.width;
        }
    }

    @Override
    public final float getFontScale() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return ((LayoutNode) obj).getFontScale();
            default:
                return ((Constraints3) obj).getDensity().getFontScale();
        }
    }
}
