package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.media3.common.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks over two states, by kind. 2 opens a tab from the More page (first: the tab page flag,
 * second: the current tab). 3, 4 and 5 open the song menu of a song of the library lists (first:
 * the menu's song, second: where it was picked), through PlaylistScreenUtils.setCurrentSelection.
 */
public final class PairedActionLambda implements Function1 {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public PairedActionLambda(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 2) {
            TabType tab = (TabType) value;
            tab.getClass();
            this.second.setValue(tab);
            this.first.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        MediaItem song = (MediaItem) value;
        song.getClass();
        PlaylistScreenUtils.setCurrentSelection(this.first, this.second, song, SelectionMode.Library);
        return Unit.INSTANCE;
    }
}
