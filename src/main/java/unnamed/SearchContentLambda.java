/*
 * Supplies the search screen's composable content blocks from one class, picking the block by
 * kind. The three-argument invoke draws kinds 0, 2 and 3. The four-argument invoke draws one
 * indexed row of a results list for kinds 4, 5 and 6. Each branch runs only when the composer's
 * change flags call for it, and otherwise skips to the end of its group. An instance fills only
 * the constructor fields its kind reads. Clicks are wrapped in a PairAction that carries the
 * callback and the clicked entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.media3.common.MediaItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The search screen's composable lambdas, by kind. 0: the search field's decoration (query,
 * onQueryChange; Function3 of the inner text field). 2: the history entries as badges (list,
 * onItemClick; Function3 of the FlowRow scope). 3: a results section's title (string id;
 * Function3 of the item scope). 4, 5, 6: the rows of the matched songs, albums and artists
 * (list, current media id, click; Function4 of the item scope and index).
 */
public final class SearchContentLambda implements Function3, Function4 {
    /**
     * Selects the branch in both invoke methods. The three-argument default handles every kind
     * other than 0 and 2, and the four-argument default handles every kind other than 4 and 5.
     */
    public final int kind;
    /**
     * The query String for kind 0, and the List that is iterated or indexed for kinds 2 and 4 to
     * 6; it is null for kind 3.
     */
    public final Object first;
    public final Function1 callback;
    /**
     * Read only by the section-title branch; the other constructors leave it 0.
     */
    public final int titleResId;
    /**
     * Compared only by kind 4 to mark the row of the current song; only the list constructor sets
     * it.
     */
    public final String currentMediaId;

    public SearchContentLambda(Object first, Function1 callback, int kind) {
        this.kind = kind;
        this.first = first;
        this.callback = callback;
        this.titleResId = 0;
        this.currentMediaId = null;
    }

    public SearchContentLambda(int titleResId, int kind) {
        this.kind = kind;
        this.first = null;
        this.callback = null;
        this.titleResId = titleResId;
        this.currentMediaId = null;
    }

    public SearchContentLambda(List items, String currentMediaId, Function1 callback, int kind) {
        this.kind = kind;
        this.first = items;
        this.callback = callback;
        this.titleResId = 0;
        this.currentMediaId = currentMediaId;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        switch (this.kind) {
            case 0: {
                Function2 innerTextField = (Function2) scope;
                int dirty = changed;
                // (changed & 6) == 0 means the caller left the field's change state open. In that
                // case the composer compares the instance itself and records 4 for changed or 2
                // for same.
                if ((changed & 6) == 0) {
                    dirty |= composer.changedInstance(innerTextField) ? 4 : 2;
                }
                // Draws the decoration unless the bits under mask 0x13 equal 18. A set force bit
                // (1) always makes them differ, so a forced recomposition always runs it.
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    // Shifting dirty left by 6 and masking with 0x380 moves the field's flags from
                    // bits 1 to 3 into bits 7 to 9, the slot of the third argument. For example,
                    // dirty 4 becomes 256. The query and callback get no bits, so they are treated
                    // as uncertain.
                    MusicUiBridges.searchDecoration((String) this.first, this.callback, innerTextField, composer,
                            dirty << 6 & 0x380);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Emits one badge per history entry, in list order; an empty list draws
                    // nothing.
                    for (Object entry : (List) this.first) {
                        MusicUiComponents.searchInputField((String) entry, new PairAction(0, this.callback, entry),
                                composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MusicUiComponents.sectionTitle(this.titleResId, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object indexObj, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        int index = ((Integer) indexObj).intValue();
        int dirty = changed;
        // Mask 0x30 covers the index's flags. When they are open, composer.changed(index) records
        // 32 if the index differs from the last composition and 16 if it does not.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // A forced call (bit 1) never matches 144, so only an unforced call with the index
        // unchanged skips the row.
        if (!composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The index must lie within first, or get throws.
        Object item = ((List) this.first).get(index);
        PairAction onClick = new PairAction(0, this.callback, item);
        switch (this.kind) {
            case 4: {
                MediaItem song = (MediaItem) item;
                // Areas equal only when the song's id matches currentMediaId, which highlights the
                // playing song's row.
                MusicUiComponents.songItem(song, Intrinsics.areEqual(song.mediaId, this.currentMediaId), onClick,
                        composer, 0);
                break;
            }
            case 5: {
                AlbumGroup album = (AlbumGroup) item;
                // songs.get(0) needs at least one song in the group. Groups built by SearchGroups
                // always hold one, because a group is created only while its first song is added.
                MusicUiComponents.songRow(album.title, album.artist, (MediaItem) album.songs.get(0), onClick,
                        MusicUiComponents.primaryColor, MusicUiComponents.subtitleColor, SortMode.Local, composer, 0, 0);
                break;
            }
            default: {
                ArtistGroup artist = (ArtistGroup) item;
                MusicUiComponents.songRow(artist.name, null, (MediaItem) artist.songs.get(0), onClick,
                        MusicUiComponents.primaryColor, MusicUiComponents.subtitleColor, SortMode.Local, composer, 0, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
