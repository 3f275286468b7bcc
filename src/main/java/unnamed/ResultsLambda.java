/*
 * Two separate lambdas share this class, and the constructor that ran picks which one. The player
 * constructor makes kind 0 and the callback constructor makes kind 1; each leaves the other kind's
 * fields null. Kind 0 receives a tapped MediaItem and replaces the player's queue with all matched
 * songs, starting at the tapped one. Kind 1 receives a LazyListScope and adds a header item and a
 * run of rows for each non-empty group, in the order songs, albums, artists.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import app.smartisanmusic.revived.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * The search results' lambdas, by kind. 0: a tapped song plays the matched songs from it and
 * saves the query to the history. 1: the results list (LazyColumn content): a titled section
 * each for the songs, albums and artists that matched.
 */
public final class ResultsLambda implements Function1 {
    /**
     * Always 0 or 1, fixed by the constructor; invoke reads it to choose its branch.
     */
    public final int kind;
    public final SearchResults results;
    public final Player player;
    public final CoroutineScope scope;
    public final SearchHistoryStore historyStore;
    public final String query;
    /**
     * Set only for kind 1 and handed unchanged to every row lambda of all three groups.
     */
    public final String currentMediaId;
    public final Function1 onSongClick;
    public final Function1 onAlbumClick;
    public final Function1 onArtistClick;

    public ResultsLambda(SearchResults results, Player player, CoroutineScope scope, SearchHistoryStore historyStore,
            String query) {
        this.kind = 0;
        this.results = results;
        this.player = player;
        this.scope = scope;
        this.historyStore = historyStore;
        this.query = query;
        this.currentMediaId = null;
        this.onSongClick = null;
        this.onAlbumClick = null;
        this.onArtistClick = null;
    }

    public ResultsLambda(SearchResults results, String currentMediaId, Function1 onSongClick, Function1 onAlbumClick,
            Function1 onArtistClick) {
        this.kind = 1;
        this.results = results;
        this.player = null;
        this.scope = null;
        this.historyStore = null;
        this.query = null;
        this.currentMediaId = currentMediaId;
        this.onSongClick = onSongClick;
        this.onAlbumClick = onAlbumClick;
        this.onArtistClick = onArtistClick;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.kind == 0) {
            // Without a player nothing plays and nothing is saved.
            if (this.player == null) {
                return Unit.INSTANCE;
            }
            // indexOf compares with equals and gives -1 when the item is not among the matched
            // songs. Math.max then turns -1 into 0, so playback starts from the first song.
            int index = this.results.songs.indexOf((MediaItem) argument);
            // Start position 0 plays the chosen song from its beginning.
            this.player.setMediaItems(this.results.songs, Math.max(index, 0), 0L);
            // prepare comes before play so the newly set items are loaded. The history save
            // follows playback and happens only for a non-blank query.
            this.player.prepare();
            this.player.play();
            if (!StringsKt.isBlank(this.query)) {
                this.historyStore.launchAdd(this.scope, this.query);
            }
            return Unit.INSTANCE;
        }
        // In kind 1 the argument is the LazyColumn's scope rather than a tapped item.
        LazyListScope list = (LazyListScope) argument;
        // Each items call passes Kotlin's default content type ({ null }), which Java must name.
        if (!this.results.songs.isEmpty()) {
            // The fixed string key gives the header a stable identity in the list. Each composable
            // lambda here gets its own key constant.
            list.item("songs", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1733207115, true,
                    new SearchContentLambda(R.string.tab_songs, 3)));
            // Rows get a null key, so the list tells them apart by position. The row content holds
            // the whole songs list and onSongClick, and is handed each row's index when called.
            list.items(this.results.songs.size(), null, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1733207114, true,
                    rowsOf(new SearchContentLambda(this.results.songs, this.currentMediaId, this.onSongClick, 4))));
        }
        if (!this.results.albums.isEmpty()) {
            list.item("albums", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1733207113, true,
                    new SearchContentLambda(R.string.tab_album, 3)));
            // Album rows are built like the song rows, with the albums list, onAlbumClick and
            // SearchContentLambda kind 5.
            list.items(this.results.albums.size(), null, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1733207112, true,
                    rowsOf(new SearchContentLambda(this.results.albums, this.currentMediaId, this.onAlbumClick, 5))));
        }
        if (!this.results.artists.isEmpty()) {
            list.item("artists", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1733207111, true,
                    new SearchContentLambda(R.string.tab_artist, 3)));
            // Artist rows are built the same way, with the artists list, onArtistClick and kind 6.
            list.items(this.results.artists.size(), null, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1733207110, true,
                    rowsOf(new SearchContentLambda(this.results.artists, this.currentMediaId, this.onArtistClick, 6))));
        }
        return Unit.INSTANCE;
    }

    /**
     * The rows as a plain Function4: SearchContentLambda is also a Function3, so Kotlin's cast to
     * the four-argument item content refuses it (its arity reads as 3).
     */
    private static Function4 rowsOf(SearchContentLambda rows) {
        // Forwards all four arguments unchanged; only the declared arity differs from the wrapped
        // lambda.
        return (scope, index, composer, changed) -> rows.invoke(scope, index, composer, changed);
    }
}
