package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that publishes whether the owner is in the foreground into a Compose state,
 * registered by a DisposableEffect and removed again by its SwitchedDisposable. Kind 0: ON_START
 * and ON_RESUME publish true, ON_STOP and ON_PAUSE publish false; other events leave the state.
 */
public final class LifecycleWatcher implements LifecycleEventObserver {
    public final int kind;
    public final MutableState state;

    public LifecycleWatcher(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            default:
                // LifecycleSwitchMap gives ON_START 1, ON_STOP 2, ON_RESUME 3 and ON_PAUSE 4.
                switch (LifecycleSwitchMap.$SwitchMap$unnamed$LifecycleEvent[event.ordinal()]) {
                    case 1:
                    case 3:
                        this.state.setValue(Boolean.TRUE);
                        return;
                    case 2:
                    case 4:
                        this.state.setValue(Boolean.FALSE);
                        return;
                    default:
                        return;
                }
        }
    }
}
