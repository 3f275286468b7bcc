package unnamed;

/**
 * Carries four edge values and an RTL flag. create builds a node from them, and update copies them
 * into an existing one.
 */
final class SpacingElement extends NodeElement {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public final boolean rtlAware;

    /**
     * Each set bit in i marks an argument as omitted, and omitted edges become NaN. Mask 5 (bits 1
     * and 4) leaves left and right as NaN. rtlAware is always true here.
     */
    public SpacingElement(float f, float f2, float f3, float f4, int i) {
        this(
                (i & 1) != 0 ? Float.NaN : f,
                (i & 2) != 0 ? Float.NaN : f2,
                (i & 4) != 0 ? Float.NaN : f3,
                (i & 8) != 0 ? Float.NaN : f4,
                true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Edges are compared through DpMath.isEqualFloat. Plain == never matches NaN edges.
            return (obj instanceof SpacingElement) && DpMath.isEqualFloat(left,
                    ((SpacingElement) obj).left) && DpMath.isEqualFloat(top,
                    ((SpacingElement) obj).top) && DpMath.isEqualFloat(right,
                    ((SpacingElement) obj).right) && DpMath.isEqualFloat(bottom,
                    ((SpacingElement) obj).bottom) && rtlAware == ((SpacingElement) obj).rtlAware;
        }
        return true;
    }

    @Override // unnamed.NodeElement
    public final ModifierNode create() {
        SpacingNode spacingNode = new SpacingNode();
        spacingNode.left = this.left;
        spacingNode.top = this.top;
        spacingNode.right = this.right;
        spacingNode.bottom = this.bottom;
        spacingNode.rtlAware = this.rtlAware;
        return spacingNode;
    }

    @Override // unnamed.NodeElement
    public final void update(ModifierNode modifierNode) {
        SpacingNode spacingNode = (SpacingNode) modifierNode;
        spacingNode.left = this.left;
        spacingNode.top = this.top;
        spacingNode.right = this.right;
        spacingNode.bottom = this.bottom;
        spacingNode.rtlAware = this.rtlAware;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares.
        return Boolean.hashCode(this.rtlAware) + ColorFormat.hashFloat(bottom, ColorFormat.hashFloat(
                right, ColorFormat.hashFloat(top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }

    public SpacingElement(float f, float f2, float f3, float f4, boolean z) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.rtlAware = z;
    }
}
