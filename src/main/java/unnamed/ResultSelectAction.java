package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.State;
import androidx.media3.common.MediaItem;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * A tapped album (kind 0) or artist (kind 1) of the results: hides the keyboard, saves the query
 * to the history and hands onSelected the album's id and title (the artist's name twice), the
 * shell's album and artist targets (StateUpdater kinds 3 and 4).
 */
public final class ResultSelectAction implements Function1 {
    public final CoroutineScope scope;
    public final BinaryOperation onSelected;
    public final SearchHistoryStore historyStore;
    public final String query;
    public final State hideKeyboardState;
    public final int kind;

    public ResultSelectAction(CoroutineScope scope, BinaryOperation onSelected, SearchHistoryStore historyStore,
            String query, State hideKeyboardState, int kind) {
        this.scope = scope;
        this.onSelected = onSelected;
        this.historyStore = historyStore;
        this.query = query;
        this.hideKeyboardState = hideKeyboardState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object selected) {
        ((Function0) this.hideKeyboardState.getValue()).invoke();
        if (!StringsKt.isBlank(this.query)) {
            this.historyStore.launchAdd(this.scope, this.query);
        }
        if (this.kind == 0) {
            AlbumGroup album = (AlbumGroup) selected;
            Bundle extras = ((MediaItem) album.songs.get(0)).mediaMetadata.extras;
            this.onSelected.apply(String.valueOf(extras == null ? 0L : extras.getLong("com.draberen.music.extra.ALBUM_ID")), album.title);
        } else {
            ArtistGroup artist = (ArtistGroup) selected;
            this.onSelected.apply(artist.name, artist.name);
        }
        return Unit.INSTANCE;
    }
}
