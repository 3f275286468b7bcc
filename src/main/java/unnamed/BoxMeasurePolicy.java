/*
 * Lays out children stacked in a box. Each child is first measured under the incoming constraints,
 * with the minimums kept only when propagateMinConstraints is set, and the box takes the largest
 * child size but never less than the incoming minimums. Children whose box data asks to match the
 * parent are measured afterwards at exactly that box size. Placement is handed to LayoutInvoker
 * for a single child or DispatchInvokable for several, each given the placeables, the box size and
 * this policy. equals and hashCode both use alignment and the flag, so two policies built from
 * equal values compare and hash alike.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.InlineClassHelperKt;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BoxMeasurePolicy extends RawMeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BoxMeasurePolicy))
            return false;
        BoxMeasurePolicy otherPolicy = (BoxMeasurePolicy) other;
        if (!Intrinsics.areEqual(this.alignment, otherPolicy.alignment))
            return false;
        if (this.propagateMinConstraints != otherPolicy.propagateMinConstraints)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.alignment.hashCode();
        boolean bool = this.propagateMinConstraints;
        return i * 31 + Boolean.hashCode(bool);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        Map emptyMap = MapsKt.emptyMap();
        // With no children the box takes the incoming minimum width and height and places nothing.
        if (measurables.isEmpty())
            return scope.layout(ComposeUiBridges.constraintsMinWidth(constraints), ComposeUiBridges.constraintsMinHeight(constraints), emptyMap, EmptyPlacement.INSTANCE);
        long childConstraints;
        if (this.propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            // clear the minimum sizes, keeping the maximums
            childConstraints = constraints & ~0x1FFFFFFFCL;
        }
        // A single child skips the placeable array and the shared size references the general path
        // needs.
        if (measurables.size() == 1) {
            Measurable measurable = (Measurable) measurables.get(0);
            Object parentData = measurable.getParentData();
            Object childData = AppComposeUiBridges.boxChildData(parentData);
            Placeable placeable;
            int boxWidth;
            int boxHeight;
            // A child is sized normally unless it has box child data with match-parent set, so a
            // child with no such data is measured like any other.
            if (childData != null ? !AppComposeUiBridges.boxChildMatchParentSize(childData) : true) {
                placeable = ComposeUiBridges.measure(measurable, childConstraints);
                // The box never shrinks below the incoming minimum: with a minimum width of 100, a
                // 60-wide child gives 100 and a 150-wide child gives 150.
                boxWidth = Math.max(ComposeUiBridges.constraintsMinWidth(constraints), placeable.getWidth());
                boxHeight = Math.max(ComposeUiBridges.constraintsMinHeight(constraints), placeable.getHeight());
            } else {
                // A lone match-parent child has no sibling to size the box from, so the box uses
                // the incoming minimums and the child is forced to exactly that size.
                boxWidth = ComposeUiBridges.constraintsMinWidth(constraints);
                boxHeight = ComposeUiBridges.constraintsMinHeight(constraints);
                int width = ComposeUiBridges.constraintsMinWidth(constraints);
                int height = ComposeUiBridges.constraintsMinHeight(constraints);
                // The fixed constraints below need non-negative sizes, so a negative minimum
                // throws an IllegalArgumentException instead of building them.
                if (!(width >= 0 && height >= 0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("width and height must be >= 0");
                }
                placeable = ComposeUiBridges.measure(measurable, ConstraintsKt.createConstraints(width, width, height, height));
            }
            return scope.layout(boxWidth, boxHeight, emptyMap, new LayoutInvoker(placeable, measurable, scope, boxWidth, boxHeight, this));
        }
        Placeable[] placeables = new Placeable[measurables.size()];
        // The running sizes are held in IntRef wrappers so that the same references go to
        // DispatchInvokable.
        Ref.IntRef boxWidth = new Ref.IntRef();
        boxWidth.element = ComposeUiBridges.constraintsMinWidth(constraints);
        Ref.IntRef boxHeight = new Ref.IntRef();
        boxHeight.element = ComposeUiBridges.constraintsMinHeight(constraints);
        int count = measurables.size();
        boolean hasMatchParentSizeChildren = false;
        // First pass: only the children sized by content are measured here, and each one can grow
        // the box.
        for (int index = 0; index < count; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            Object parentData = measurable.getParentData();
            Object childData = AppComposeUiBridges.boxChildData(parentData);
            if (childData != null ? !AppComposeUiBridges.boxChildMatchParentSize(childData) : true) {
                Placeable placeable = ComposeUiBridges.measure(measurable, childConstraints);
                placeables[index] = placeable;
                boxWidth.element = Math.max(boxWidth.element, placeable.getWidth());
                boxHeight.element = Math.max(boxHeight.element, placeable.getHeight());
            } else {
                // This child's slot stays null until the second pass, once the final box size is
                // known.
                hasMatchParentSizeChildren = true;
            }
        }
        if (hasMatchParentSizeChildren) {
            int maxWidth = boxWidth.element;
            // An unbounded width gets a minimum of 0 so the child is not forced to be infinite.
            // Otherwise min equals max, so a 200 by 80 box measures match-parent children at
            // exactly 200 by 80.
            int minWidth = maxWidth != Integer.MAX_VALUE ? maxWidth : 0;
            int maxHeight = boxHeight.element;
            long matchParentConstraints = ConstraintsKt.Constraints(minWidth, maxWidth, maxHeight != Integer.MAX_VALUE ? maxHeight : 0, maxHeight);
            int size = measurables.size();
            for (int index = 0; index < size; index++) {
                Measurable measurable = (Measurable) measurables.get(index);
                Object parentData = measurable.getParentData();
                Object childData = AppComposeUiBridges.boxChildData(parentData);
                // Second pass: this uses the same test as the first pass with the result inverted,
                // so it fills exactly the slots that pass left empty.
                if (childData != null ? AppComposeUiBridges.boxChildMatchParentSize(childData) : false) {
                    placeables[index] = ComposeUiBridges.measure(measurable, matchParentConstraints);
                }
            }
        }
        // Placement receives the complete array, with one placeable per child in list order.
        return scope.layout(boxWidth.element, boxHeight.element, emptyMap, new DispatchInvokable(placeables, measurables, scope, boxWidth, boxHeight, this, 0));
    }

    @Override
    public String toString() {
        Alignment anchor = this.alignment;
        boolean bool = this.propagateMinConstraints;
        return "BoxMeasurePolicy(alignment=" + anchor + ", propagateMinConstraints=" + bool + ")";
    }
}
