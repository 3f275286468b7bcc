/*
 * A modifier element carrying four edge values and an rtlAware flag. create builds a padding node,
 * and update writes the same five values into an existing node, both through LayoutNodeBridges.
 * equals and hashCode cover all five values, so an equal element can be matched to its existing
 * node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class SpacingElement extends ModifierNodeElement {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public final boolean rtlAware;

    /**
     * Each set bit of i turns the matching edge into NaN: bit 1 left, 2 top, 4 right, 8 bottom.
     * For example, i = 12 keeps f and f2 and sets right and bottom to NaN. rtlAware is always true
     * here.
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
            // Edges are compared through Dp.isEqualFloat. Plain == never matches NaN edges.
            return (obj instanceof SpacingElement) && Dp.isEqualFloat(left,
                    ((SpacingElement) obj).left) && Dp.isEqualFloat(top,
                    ((SpacingElement) obj).top) && Dp.isEqualFloat(right,
                    ((SpacingElement) obj).right) && Dp.isEqualFloat(bottom,
                    ((SpacingElement) obj).bottom) && rtlAware == ((SpacingElement) obj).rtlAware;
        }
        return true;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final Modifier.Node create() {
        // The served PaddingNode (package-private) is built through LayoutNodeBridges.
        Modifier.Node spacingNode = LayoutNodeBridges.newPaddingNode(this.left, this.top, this.right, this.bottom, this.rtlAware);
        return spacingNode;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final void update(Modifier.Node modifierNode) {
        LayoutNodeBridges.updatePaddingNode(modifierNode, this.left, this.top, this.right, this.bottom, this.rtlAware);
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in the same order equals compares them: left, top, right, bottom, then
        // rtlAware.
        return Boolean.hashCode(this.rtlAware) + LayoutNodeBridges.hashFloat(bottom, LayoutNodeBridges.hashFloat(
                right, LayoutNodeBridges.hashFloat(top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }

    /**
     * Stores the five values as given. NaN edges are kept as NaN.
     */
    public SpacingElement(float f, float f2, float f3, float f4, boolean z) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.rtlAware = z;
    }
}
