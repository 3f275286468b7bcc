package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.internal.IntRef;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback whose behaviour is chosen by {@link #kind}; {@link #first}, {@link
 * #second}, {@link #third} and {@link #size} hold the values it closes over.
 */
public final class LayoutLambda implements Function1 {

  /** Creates the child-placement callback (kind 2). */
  public LayoutLambda(Placeable[] targets, RowMeasurePolicy alignment, int boxHeight, int[] offsets) {
    // Kind 2 runs the default branch of invoke, with size holding the box height.
    this.kind = 2;
    this.first = targets;
    this.second = alignment;
    this.size = boxHeight;
    this.third = offsets;
  }

  @Override
  public Object invoke(Object placement) {
    switch (kind) {
      case 0: {
        // Records each read state object with the smallest value seen; reading the calculation
        // itself is an error.
        DerivedState derived = (DerivedState) first;
        IntRef r = (IntRef) second;
        MutableObjectIntMap deps = (MutableObjectIntMap) third;
        Object read = placement;
        // Reads of objects other than state objects are ignored.
        if (read != derived) {
          if (read instanceof StateObject) {
            int idx = deps.findKeyIndex(read);
            // An object not yet recorded counts as Integer.MAX_VALUE so the minimum takes the new
            // value.
            int snapshot = idx >= 0 ? deps.values[idx] : Integer.MAX_VALUE;
            // For example, version 10 with size 2 and an existing 5 keeps 5; with no entry it
            // stores 8.
            deps.set(read, Math.min(r.getElement() - size, snapshot));
          }
          return Unit.INSTANCE;
        }
        // Reading the calculation itself is an error.
        throw new IllegalStateException("A derived state calculation cannot read itself");
      }
      case 1: {
        // first is foundation's HorizontalScrollLayoutModifier, a package-private class: its
        // fields are read reflectively.
        Object spec = first;
        MeasureScope scope = (MeasureScope) second;
        Placeable childConstraints = (Placeable) third;
        Placeable.PlacementScope place = (Placeable.PlacementScope) placement;
        TextFieldScrollerPosition actions = (TextFieldScrollerPosition) AppDataBridges.readHiddenField(spec, "scrollerPosition");
        TextLayoutResult layout = null;
        TextLayoutResultProxy holder = (TextLayoutResultProxy) ((Function0) AppDataBridges.readHiddenField(spec, "textLayoutResultProvider")).invoke();
        if (holder != null) {
          layout = holder.getValue();
        }
        Rect e =
            MusicUiBridges.cursorRectInScroller(
                scope,
                ((Integer) AppDataBridges.readHiddenField(spec, "cursorOffset")).intValue(),
                (TransformedText) AppDataBridges.readHiddenField(spec, "transformedText"),
                layout,
                scope.getLayoutDirection() == LayoutDirection.Rtl,
                childConstraints.getWidth());
        // The scroll offset is updated before placement so the child is placed at the new offset.
        actions.update(Orientation.Horizontal, e, size, childConstraints.getWidth());
        place.placeRelative(childConstraints, Math.round(-actions.getOffset()), 0, 0.0F);
        return Unit.INSTANCE;
      }
      default: {
        // Places each child at its offset, vertically aligned by the bias.
        Placeable[] targets = (Placeable[]) first;
        RowMeasurePolicy alignment = (RowMeasurePolicy) second;
        int boxHeight = size;
        int[] offsets = (int[]) third;
        Placeable.PlacementScope place = (Placeable.PlacementScope) placement;
        int i = 0;
        // The offsets array needs at least one entry per child, or the loop throws.
        for (Placeable child : targets) {
          child.getWidth();
          // The policy's verticalAlignment is private: read reflectively.
          BiasAlignment.Vertical layoutAlignment = (BiasAlignment.Vertical) AppDataBridges.readHiddenField(alignment, "verticalAlignment");
          float half = (boxHeight - child.getHeight()) / 2.0F;
          // A bias of -1 aligns the top, 0 the centre and 1 the bottom; box 100 and child 40 give
          // y 0, 30 and 60.
          int round = Math.round((1.0F + layoutAlignment.getBias()) * half);
          place.placeRelative(child, offsets[i], round, 0.0F);
          i++;
        }
        return Unit.INSTANCE;
      }
    }
  }

  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final int size;

  /** Creates a callback of the given kind. */
  public LayoutLambda(int size, int kind, Object first, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.size = size;
  }
}
