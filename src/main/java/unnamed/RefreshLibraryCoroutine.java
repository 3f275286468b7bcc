package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.session.MediaController;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine LegacyRefreshAction launches (kind 6): reloads the library through the
 * controller's REFRESH command, counts the reload in refreshCount and clears the refreshing flag
 * (LazyListBridges.refreshLegacyLibrary).
 */
public final class RefreshLibraryCoroutine implements Function2 {
    public final Context context;
    public final MediaController controller;
    public final MutableState refreshing;
    public final MutableState refreshCount;
    public final int kind;

    public RefreshLibraryCoroutine(Context context, MediaController controller, MutableState refreshing, MutableState refreshCount, Continuation continuation, int kind) {
        this.context = context;
        this.controller = controller;
        this.refreshing = refreshing;
        this.refreshCount = refreshCount;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return LazyListBridges.refreshLegacyLibrary(this.context, this.controller, this.refreshing, this.refreshCount, (Continuation) continuation);
    }
}
