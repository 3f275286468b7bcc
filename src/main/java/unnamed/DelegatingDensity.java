/*
 * Supplies a placement scope whose density, font scale, layout direction and parent width come
 * from the delegate selected by kind. For kind 0, current(Ruler, float) first asks the ruler's
 * calculate function if it has one. Otherwise it walks from the node up its parents to the first
 * one holding a value for the ruler. It then registers the node's LayoutNode as a reader where the
 * walk stops and converts the stored position into the node's coordinates. Other kinds use the
 * superclass lookup.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Ruler;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 delegates to a LookaheadCapablePlaceable, and any other kind delegates to an Owner.
 * Private members of the served library (LookaheadCapablePlaceable.rulerValues and
 * addRulerReader, RulerTrackingMap.rulers/values) and the value-class-mangled LayoutCoordinates
 * members (getSize-YbymL2g, localPositionOf-R5De75A) are reached through DispatchBridges.
 */
public final class DelegatingDensity extends Placeable.PlacementScope {

    public final int kind;
    /**
     * Cast on every call according to kind, so a mismatched kind and delegate fails with
     * ClassCastException at the first override used.
     */
    public final Object delegate;

    public DelegatingDensity(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final float getDensity() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return ((LookaheadCapablePlaceable) obj).getDensity();
            default:
                return ((Owner) obj).getDensity().getDensity();
        }
    }

    @Override
    public float current(Ruler line, float defaultValue) {
        switch (kind) {
            case 0: {
                // A non-null calculate function skips the walk, so no reader is registered in that
                // case.
                Function2 binaryOperation = line.getCalculate$ui_release();
                float result = defaultValue;
                if (binaryOperation != null) {
                    // A resolver on the line takes precedence and is called with the default.
                    result = ((Number) binaryOperation.invoke(this, defaultValue)).floatValue();
                } else {
                    // When isPlacingForAlignment() reports true the walk is skipped and
                    // defaultValue is returned.
                    LookaheadCapablePlaceable node = (LookaheadCapablePlaceable) this.delegate;
                    // A node that is already placed returns the default without any lookup.
                    if (!node.isPlacingForAlignment$ui_release()) {
                        // walk up the parents until one of them provides the alignment line
                        for (LookaheadCapablePlaceable cur = node; ; ) {
                            // A null table, or a ruler missing from it, leaves raw at NaN.
                            Object lookupTable = AppDataBridges.readHiddenField(cur, "rulerValues");
                            float raw = Float.NaN;
                            if (lookupTable != null) {
                                int ix = ArraysKt.indexOf((Ruler[]) AppDataBridges.readHiddenField(lookupTable, "rulers"), line);
                                if (ix >= 0) {
                                    raw = ((float[]) AppDataBridges.readHiddenField(lookupTable, "values"))[ix];
                                }
                            }
                            // NaN is the not-found marker, so a stored NaN value also moves the
                            // walk on to the parent.
                            if (Float.isNaN(raw)) {
                                LookaheadCapablePlaceable np = cur.getParent();
                                if (np == null) {
                                    // With no value found anywhere, the reader is still registered
                                    // on the topmost placeable before defaultValue is returned.
                                    addRulerReader(cur, node.getLayoutNode(), line);
                                    return result;
                                }
                                cur = np;
                            } else {
                                // The reader is registered on the placeable that supplied the
                                // value, not on the node that asked for it.
                                addRulerReader(cur, node.getLayoutNode(), line);
                                LayoutCoordinates ncoord = cur.getCoordinates();
                                LayoutCoordinates layoutCoords = node.getCoordinates();
                                // Axis 0 is a HorizontalRuler (a y position), any other a
                                // VerticalRuler.
                                switch (line instanceof HorizontalRuler ? 0 : 1) {
                                    case 0:
                                        // Size packs width in the high half and height in the low
                                        // half; an offset packs x high and y low. A horizontal
                                        // ruler becomes the point (width / 2, raw) in the
                                        // provider's space, and the converted y is returned.
                                        // Example: width 200 and raw 50 give (100, 50); if the
                                        // node's origin is 30 px below the provider's, the result
                                        // is 20.
                                        long pack = (long) Float.floatToRawIntBits(((int) (packedSize(ncoord) >> 32)) / 2.0f);
                                        long t = (long) Float.floatToRawIntBits(raw);
                                        return Float.intBitsToFloat((int) (compute(layoutCoords, ncoord, ((pack & 4294967295L) << 32) | (t & 4294967295L)) & 4294967295L));
                                    default:
                                        // Mirror case: the point is (raw, height / 2), with height
                                        // taken from the size's low half, and the converted x is
                                        // read from the high half.
                                        long pack3 = (long) Float.floatToRawIntBits(((int) (packedSize(ncoord) & 4294967295L)) / 2.0f);
                                        long t3 = (long) Float.floatToRawIntBits(raw);
                                        return Float.intBitsToFloat((int) (compute(layoutCoords, ncoord, (t3 << 32) | (4294967295L & pack3)) >> 32));
                                }
                            }
                        }
                    }
                }
                return result;
            }
            default:
                return super.current(line, defaultValue);
        }
    }

    @Override
    protected final LayoutDirection getParentLayoutDirection() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return ((LookaheadCapablePlaceable) obj).getLayoutDirection();
            default:
                return ((Owner) obj).getLayoutDirection();
        }
    }

    @Override
    protected final int getParentWidth() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return ((LookaheadCapablePlaceable) obj).getMeasuredWidth();
            default:
                // An Owner reports the width of its root LayoutNode as the parent width.
                return ((Owner) obj).getRoot().getWidth();
        }
    }

    @Override
    public final float getFontScale() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return ((LookaheadCapablePlaceable) obj).getFontScale();
            default:
                return ((Owner) obj).getDensity().getFontScale();
        }
    }

    /** The served LookaheadCapablePlaceable.addRulerReader(LayoutNode, Ruler) is private. */
    private static void addRulerReader(LookaheadCapablePlaceable placeable, LayoutNode layoutNode, Ruler ruler) {
        // The lookup is by method name plus exact parameter types, so both must match the target
        // signature.
        DispatchBridges.call(placeable, "addRulerReader", new Class<?>[] {LayoutNode.class, Ruler.class}, layoutNode, ruler);
    }

    /** LayoutCoordinates.size (getSize-YbymL2g, value-class-mangled). */
    private static long packedSize(LayoutCoordinates coordinates) {
        return (Long) DispatchBridges.call(coordinates, "getSize-YbymL2g", new Class<?>[0]);
    }

    /** LayoutCoordinates.localPositionOf(source, offset) (localPositionOf-R5De75A, value-class-mangled). */
    private static long compute(LayoutCoordinates coordinates, LayoutCoordinates source, long offset) {
        // long.class is needed because the target takes the offset as a primitive long, not a
        // boxed Long.
        return (Long) DispatchBridges.call(coordinates, "localPositionOf-R5De75A", new Class<?>[] {LayoutCoordinates.class, long.class}, source, offset);
    }
}
