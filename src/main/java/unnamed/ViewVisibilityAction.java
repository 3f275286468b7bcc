/*
 * A no-argument callback that shows or hides a ControlsView according to a state value, and
 * returns Unit. Modes 0 and 1 read a LegacyPlaybackBarSnapshot and differ only in that mode 1
 * accepts a null view. Other modes read a PlayerUiState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewVisibilityAction implements Function0 {
   public final int actionType;
   public final ControlsView view;
   public final MutableState stateSource;

   public ViewVisibilityAction(ControlsView view, MutableState stateSource, int actionType) {
      this.actionType = actionType;
      this.view = view;
      this.stateSource = stateSource;
   }

   @Override
   public final Object invoke() {
      int mode = this.actionType;
      Unit unit = Unit.INSTANCE;
      // The state is read on each invoke, so its latest value decides between show and hide.
      State state = this.stateSource;
      ControlsView target = this.view;
      switch(mode) {
      case 0:
         // Mode 0 calls the view without a null check, so it needs a non-null view.
         if (((LegacyPlaybackBarSnapshot)state.getValue()).isPlaybackActive()) {
            target.show();
         } else {
            target.hide();
         }
         break;
      case 1:
         if (((LegacyPlaybackBarSnapshot)state.getValue()).isPlaybackActive()) {
            if (target != null) {
               target.show();
            }
         } else if (target != null) {
            target.hide();
         }
         break;
      default:
         // Any actionType other than 0 or 1 reads a PlayerUiState instead.
         if (((PlayerUiState)state.getValue()).isActive()) {
            if (target != null) {
               target.show();
            }
         } else if (target != null) {
            target.hide();
         }
      }

      return unit;
   }
}
