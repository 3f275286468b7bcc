package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 over a single MutableState; kind picks what invoke writes into it. The closing
 * kinds (a page, a sheet, a dialog, a picker) clear the state, the showing kind sets it.
 */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Boolean flags: 21 hides the display options, 25 closes the tab picker.
            case 21:
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // 17 dismisses the folder tab's delete confirmation (FolderScreenKt).
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // 22 shows the display options.
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // 28 flips the library's reload key, so the library songs load again.
            case 28:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // 27 leaves the artist's nested page: an album opened from the artist's album list
            // goes back to that list, any other page leaves the selected artist.
            case 27: {
                Object page = this.state.getValue();
                if (page instanceof AlbumEntry && ((AlbumEntry) page).fromAlbumList) {
                    AlbumEntry album = (AlbumEntry) page;
                    this.state.setValue(new StringPairValue(album.artistName, album.artistId));
                } else {
                    this.state.setValue(null);
                }
                return Unit.INSTANCE;
            }
            // Nullable values: 10 closes the settings sub-page, 14 and 15 close the action sheet
            // (Back and dismiss), 16 closes the open folder of the folder tab, 23 drops the songs
            // waiting for a playlist, 24 closes the playlist dialog, 26 leaves the selected
            // artist.
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
