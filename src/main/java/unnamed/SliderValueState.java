package unnamed;

/**
 * A null value means no value is set. Both states start as they are after reset.
 */
public final class SliderValueState {
   public final ParcelableMutableState valueState = ComposeStateKt.mutableStateOf(null);
   public final ParcelableMutableState enabledState = ComposeStateKt.mutableStateOf(Boolean.FALSE);

   public final boolean isEnabled() {
      return (Boolean) this.enabledState.getValue();
   }

   public final Float getValue() {
      return (Float) this.valueState.getValue();
   }

   /**
    * Returns both states to their initial values: no value and disabled.
    */
   public final void reset() {
      this.valueState.setValue(null);
      this.enabledState.setValue(Boolean.FALSE);
   }
}
