package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.EmptySet;

/**
 * Opens an album page from the album list: the album's key and title become the selected album and
 * its detail title, and the album list's multi-selection ends (its flag off, nothing selected).
 */
public final class SearchSelectionAction implements BinaryOperation {
    public final MutableState selecting;
    public final MutableState selected;
    public final MutableState selectedAlbum;
    public final MutableState albumDetail;

    public SearchSelectionAction(MutableState selecting, MutableState selected, MutableState selectedAlbum, MutableState albumDetail) {
        this.selecting = selecting;
        this.selected = selected;
        this.selectedAlbum = selectedAlbum;
        this.albumDetail = albumDetail;
    }

    @Override
    public final Object apply(Object key, Object title) {
        String albumKey = (String) key;
        albumKey.getClass();
        this.selecting.setValue(Boolean.FALSE);
        this.selected.setValue(EmptySet.INSTANCE);
        this.selectedAlbum.setValue(albumKey);
        this.albumDetail.setValue((String) title);
        return Unit.INSTANCE;
    }
}
