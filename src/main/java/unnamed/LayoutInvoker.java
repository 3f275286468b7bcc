/*
 * Placement callback that places one measured child inside a box using the offsets and box policy
 * it captured. It must be invoked with a Placeable.PlacementScope, since any other argument fails
 * the cast, and it hands the placeable, measurable, offsets, alignment and direction to
 * placeInBox.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutInvoker implements Function1 {
   public final Placeable source;
   public final Measurable measurement;
   public final MeasureScope owner;
   public final int left;
   public final int top;
   public final BoxMeasurePolicy setup;

   public LayoutInvoker(Placeable source, Measurable measurement, MeasureScope owner, int left, int top, BoxMeasurePolicy setup) {
      this.source = source;
      this.measurement = measurement;
      this.owner = owner;
      this.left = left;
      this.top = top;
      this.setup = setup;
   }

   @Override
   public final Object invoke(Object p1) {
      Placeable.PlacementScope placement = (Placeable.PlacementScope)p1;
      // Direction and alignment are read when placement runs, not when the callback is built, so
      // changes made in between are picked up.
      LayoutDirection layoutDirection = this.owner.getLayoutDirection();
      Alignment alignment = this.setup.alignment;
      AppComposeUiBridges.placeInBox(placement, this.source, this.measurement, layoutDirection, this.left, this.top, alignment);
      // Returns Unit.INSTANCE as the result object.
      return Unit.INSTANCE;
   }
}
