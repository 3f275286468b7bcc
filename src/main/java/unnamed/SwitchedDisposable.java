package unnamed;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;

/**
 * Undoes the registration a DisposableEffect made, chosen by kind: the player listeners (kinds 1,
 * 3, 5 and 7: the host is the player or media controller, the item the listener) are removed from
 * their player, and the lifecycle observer (kind 2: the host is the lifecycle owner) from the
 * owner's lifecycle. Kind 0 removes a back handler from its dispatcher (the BackHandler effect,
 * SwitchedFunction case 2) and kind 4 a text-link annotator from its scope (SwitchedFunction case
 * 12).
 */
public final class SwitchedDisposable implements DisposableEffectResult {
    public final int kind;
    public final Object host;
    public final Object item;

    public SwitchedDisposable(int kind, Object host, Object item) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 1:
            case 3:
            case 5:
            case 7:
                ((Player) this.host).removeListener((Player.Listener) this.item);
                return;
            case 2:
                ((LifecycleOwner) this.host).getLifecycle().removeObserver((LifecycleObserver) this.item);
                return;
            case 0:
                ((BackHandlerDispatcherCompat) this.host).removeHandler((BackHandlerCompat) this.item);
                return;
            case 4:
                ((SnapshotStateList) AppDataBridges.readHiddenField(this.host, "annotators")).remove(this.item);
                return;
            default:
                return;
        }
    }
}
