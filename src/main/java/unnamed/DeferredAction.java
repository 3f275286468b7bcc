/*
 * A no-argument action that, when the current player state holds a song and a non-blank name is
 * set without skipNotify, either passes the song to callback or, with no callback, launches a
 * FavoriteKeyTask on scope for that name. Whatever happens, it then sets doneFlow to false, so
 * that state is cleared even when nothing was dispatched.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredAction implements Function0 {
    public final MutableState stateFlow;
    public final String name;
    public final boolean skipNotify;
    public final FavoriteSongsRepository dispatcher;
    public final Function1 callback;
    public final CoroutineScope scope;
    public final MutableState doneFlow;

    public DeferredAction(String name, boolean skipNotify, Function1 callback, CoroutineScope coroutineScope, MutableState flow, FavoriteSongsRepository favoriteSongsRepository, MutableState flow2) {
        this.name = name;
        this.skipNotify = skipNotify;
        this.callback = callback;
        this.scope = coroutineScope;
        this.stateFlow = flow;
        this.dispatcher = favoriteSongsRepository;
        this.doneFlow = flow2;
    }

    @Override
    public final Object invoke() {
        // Assumes the state flow holds a PlayerUiState.
        MediaItem request = ((PlayerUiState) this.stateFlow.getValue()).song;
        if (request != null) {
            String name = this.name;
            // StringsKt.isBlank treats a name of only whitespace like an empty one, so such a name
            // dispatches nothing.
            if (name != null && !StringsKt.isBlank(name) && !this.skipNotify) {
                Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(request);
                } else {
                    // The task receives the repository and the name; the song itself is not passed
                    // on this path.
                    FavoriteKeyTask task = new FavoriteKeyTask(this.dispatcher, name, null, 2);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
            }
        }
        this.doneFlow.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
