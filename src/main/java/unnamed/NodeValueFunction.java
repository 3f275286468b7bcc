/*
 * Acts as a disposable-effect body: it attaches a StateListener to a MediaController and returns a
 * SwitchedDisposable that holds the controller and listener. In mode 0 it also writes the current
 * item's mediaId into slotState, or null when there is no current item. Each mode passes its own
 * kind numbers to the listener, the disposable and NoOpEffect.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;

import kotlin.jvm.functions.Function1;

public final class NodeValueFunction implements Function1 {

  public final MediaController node;
  public final MutableState slotState;
  public final int mode;

  public NodeValueFunction(MediaController node, MutableState slotState, int mode) {
    this.mode = mode;
    this.node = node;
    this.slotState = slotState;
  }

  /** Invoke the function. */
  @Override
  public final Object invoke(Object obj) {
    int mode = this.mode;
    MutableState slotState = this.slotState;
    MediaController node = this.node;
    DisposableEffectScope $this$onDispose = (DisposableEffectScope) obj;
    // Every mode other than 0 takes the default branch. A null node returns a NoOpEffect without registering
    // a listener.
    switch (mode) {
      case 0:
        {
          if (node == null) {
            return new NoOpEffect(2);
          }
          StateListener listener = new StateListener(slotState, 1);
          node.addListener(listener);
          // The slot is seeded after the listener is added, so it holds a value before any
          // callback arrives.
          MediaItem request = node.getCurrentMediaItem();
          slotState.setValue(request != null ? request.mediaId : null);
          return new SwitchedDisposable(3, node, listener);
        }
      default:
        {
          if (node == null) {
            return new NoOpEffect(7);
          }
          StateListener listener = new StateListener(slotState, 3);
          node.addListener(listener);
          return new SwitchedDisposable(7, node, listener);
        }
    }
  }
}
