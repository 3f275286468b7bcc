/*
 * Registers an activity-result contract when its disposable effect starts, hands the launcher to
 * the holder, and unregisters it on disposal. Results go through the onResult state, so a newer
 * callback is used without registering again.
 */
package unnamed;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect body of MusicUtils.rememberResultLauncher (kind 0): registers the contract under
 * the saved key, results going to the latest callback, and unregisters when the effect leaves.
 */
public final class LauncherEffect implements Function1 {
    public final Object holder;
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;
    public final State onResult;
    public final int kind;

    public LauncherEffect(Object holder, ActivityResultRegistry registry, String key, ActivityResultContract contract, State onResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        ((DisposableEffectScope) arg).getClass();
        ActivityResultLauncherHolder launcherHolder = (ActivityResultLauncherHolder) this.holder;
        State callback = this.onResult;
        // The callback is read from the State when a result arrives, not when registering, so the
        // result reaches the callback from the latest recomposition.
        launcherHolder.setLauncher(this.registry.register(this.key, this.contract, result -> ((Function1) callback.getValue()).invoke(result)));
        // The holder's unregister method reference is the DisposableEffectResult. Its dispose runs
        // when the effect leaves the composition or its keys change.
        return (DisposableEffectResult) launcherHolder::unregister;
    }
}
