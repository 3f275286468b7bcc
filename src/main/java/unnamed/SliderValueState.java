/*
 * Two snapshot states: a nullable Float value that starts at null and an enabled flag that starts
 * false, and reset returns both to those starting values. Because of structural equality, writing
 * a value equal to the current one does not count as a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SliderValueState {
   public final MutableState valueState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   public final MutableState enabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

   public final boolean isEnabled() {
      return (Boolean) this.enabledState.getValue();
   }

   public final Float getValue() {
      return (Float) this.valueState.getValue();
   }

   public final void reset() {
      this.valueState.setValue(null);
      this.enabledState.setValue(Boolean.FALSE);
   }
}
