/*
 * Layout measure block for one child whose reported size depends on the pass. It measures the
 * child with the incoming constraints. During lookahead it reports the child's size only when the
 * predicate accepts the transition's target state, and 0 by 0 otherwise. In the main pass it
 * always reports the measured size, and the child is placed through PlaceSingle in both cases.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PlacementLambda extends Lambda implements Function3 {
    public final Function1 predicate;
    public final Transition stateHolder;

    public PlacementLambda(Function1 invokable, Transition transitionState) {
        super(3);
        this.predicate = invokable;
        this.stateHolder = transitionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Width in the high 32 bits, height in the low 32 bits
        long packedSize;
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable childMeasurer = (Measurable) obj2;
        Placeable placeable = ComposeUiBridges.measure(childMeasurer, ComposeTextBridges.constraintsValue(obj3));
        if (measureScope.isLookingAhead()) {
            Object value = this.stateHolder.getTargetState();
            if (!((Boolean) this.predicate.invoke(value)).booleanValue()) {
                // Zero packs a width and a height of 0, so lookahead sees an empty node.
                packedSize = 0;
            } else {
                // Example: width 100 and height 40 pack as (100L << 32) | 40. Masking the height
                // keeps a sign bit from spilling into the width half.
                packedSize = (((long) placeable.getWidth()) << 32) | (placeable.getHeight() & 4294967295L);
            }
        } else {
            packedSize = (((long) placeable.getWidth()) << 32) | (placeable.getHeight() & 4294967295L);
        }
        // Unpacking reverses the layout: the high 32 bits give the width and the masked low 32
        // bits give the height, so 100 and 40 come back out.
        return measureScope.layout((int) (packedSize >> 32), (int) (packedSize & 4294967295L), MapsKt.emptyMap(), new PlaceSingle(placeable, 2));
    }
}
