/*
 * Holds text layout inputs (direction, density, font resolver, style and one extra value) together
 * with a snapshot-backed dirty flag that starts as true. The constructor measures the default text
 * once into cachedValue. copy$default then updates the inputs in place and sets dirty when a
 * tracked input changes.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

public final class TrackSelectionHolder {
   public LayoutDirection source;

   public Density target;

   public FontFamily.Resolver options;

   public TextStyle range;

   public Object selection;

   public long cachedValue;

   public final MutableState dirty;

   public TrackSelectionHolder(final LayoutDirection selection, final Density roundedCornerShape, final FontFamily.Resolver layoutDirection, final TextStyle onSelectionLeft, final Object onSelectionRight) {
      this.source = selection;
      this.target = roundedCornerShape;
      this.options = layoutDirection;
      this.range = onSelectionLeft;
      this.selection = onSelectionRight;
      // dirty is a Compose MutableState with structural equality, so snapshot readers observe its
      // changes. Setting it to true while it is already true does not count as a change.
      this.dirty = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
      // The last argument is the line count used for the measurement. Nothing in this class
      // recomputes cachedValue after construction.
      this.cachedValue = TextFieldDelegateKt.computeSizeForDefaultText(this.range, this.target, this.options, TextFieldDelegateKt.getEmptyTextReplacement(), 1);
   }

   /**
    * Each set bit in mask replaces the matching parameter with the holder's current value: bit 1
    * for source, bit 2 for target and bit 8 for range. For example, mask 9 keeps the holder's
    * source and range and uses the passed target. options and selection always come from the
    * holder, so bit 4 has no effect.
    */
   public static void copy$default(final TrackSelectionHolder trackSelectionHolder, LayoutDirection source, Density target, TextStyle range, int mask) {
      if ((mask & 1) != 0) {
         source = trackSelectionHolder.source;
      }

      if ((mask & 2) != 0) {
         target = trackSelectionHolder.target;
      }

      FontFamily.Resolver options = trackSelectionHolder.options;
      if ((mask & 8) != 0) {
         range = trackSelectionHolder.range;
      }

      Object selection = trackSelectionHolder.selection;
      // source is compared by identity and the others through Intrinsics.areEqual. Any difference
      // replaces all four fields and marks the holder dirty.
      if (source == trackSelectionHolder.source && Intrinsics.areEqual(target, trackSelectionHolder.target) && Intrinsics.areEqual(options, trackSelectionHolder.options) && Intrinsics.areEqual(range, trackSelectionHolder.range)) {
         if (!Intrinsics.areEqual(selection, trackSelectionHolder.selection)) {
            trackSelectionHolder.selection = selection;
            trackSelectionHolder.dirty.setValue(true);
         }
      } else {
         trackSelectionHolder.source = source;
         trackSelectionHolder.target = target;
         trackSelectionHolder.options = options;
         trackSelectionHolder.range = range;
         trackSelectionHolder.dirty.setValue(true);
      }

   }

}
