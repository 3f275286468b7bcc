package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.CoroutineScope;

/**
 * The title bar of a library section (Songs, Artist or Album), a composable lambda of the title,
 * the artist target and the modifier that the section's title stack shows (both null: the section
 * itself). It draws LibraryTitleBarBridges.libraryHeader over the section's states: the two view modes and
 * their store, the multi-select states of the Songs section and of the album page, the delete
 * dialog states, the open album and artist, the tab opened from More, the visibility flag and the
 * search action.
 */
public final class LibraryHeaderContent implements Function5 {
    public final TabType tab;
    public final ViewMode primaryOrder;
    public final ViewMode secondaryOrder;
    public final CoroutineScope scope;
    public final SortOrderStore sortOrderStore;
    public final MutableState songsSelecting;
    public final MutableState songsSelected;
    public final MutableState albumSelecting;
    public final MutableState albumSelected;
    public final MutableState deleteDialogVisible;
    public final MutableState pendingDeleteKeys;
    public final MutableState pendingDeleteSong;
    public final MutableState selectedAlbum;
    public final MutableState albumDetail;
    public final MutableState selectedArtist;
    public final MutableState tabLoaded;
    public final MutableState currentTab;
    public final boolean isVisible;
    public final Function0 openSearch;

    public LibraryHeaderContent(TabType tab, ViewMode primaryOrder, ViewMode secondaryOrder, CoroutineScope scope, SortOrderStore sortOrderStore, MutableState songsSelecting, MutableState songsSelected, MutableState albumSelecting, MutableState albumSelected, MutableState deleteDialogVisible, MutableState pendingDeleteKeys, MutableState pendingDeleteSong, MutableState selectedAlbum, MutableState albumDetail, MutableState selectedArtist, MutableState tabLoaded, MutableState currentTab, boolean isVisible, Function0 openSearch) {
        this.tab = tab;
        this.primaryOrder = primaryOrder;
        this.secondaryOrder = secondaryOrder;
        this.scope = scope;
        this.sortOrderStore = sortOrderStore;
        this.songsSelecting = songsSelecting;
        this.songsSelected = songsSelected;
        this.albumSelecting = albumSelecting;
        this.albumSelected = albumSelected;
        this.deleteDialogVisible = deleteDialogVisible;
        this.pendingDeleteKeys = pendingDeleteKeys;
        this.pendingDeleteSong = pendingDeleteSong;
        this.selectedAlbum = selectedAlbum;
        this.albumDetail = albumDetail;
        this.selectedArtist = selectedArtist;
        this.tabLoaded = tabLoaded;
        this.currentTab = currentTab;
        this.isVisible = isVisible;
        this.openSearch = openSearch;
    }

    @Override
    public final Object invoke(Object titleArg, Object targetArg, Object modifierArg, Object composerArg, Object changedArg) {
        String title = (String) titleArg;
        ArtistTransitionState target = (ArtistTransitionState) targetArg;
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // Unset change bits are filled in here: 4/32/256 if the argument changed, 2/16/128 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(title) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(target) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        // 1170 is the all-unchanged pattern of the three arguments (bit 1 clear); the states the
        // body reads recompose it on their own.
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            LibraryTitleBarBridges.libraryHeader(this.tab, title, target, this.primaryOrder, this.secondaryOrder, this.scope, this.sortOrderStore, this.songsSelecting, this.songsSelected, this.albumSelecting, this.albumSelected, this.deleteDialogVisible, this.pendingDeleteKeys, this.pendingDeleteSong, this.selectedAlbum, this.albumDetail, this.selectedArtist, this.tabLoaded, this.currentTab, this.isVisible, this.openSearch, modifier, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
