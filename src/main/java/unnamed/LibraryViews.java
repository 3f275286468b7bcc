package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The library screen's multi-select sheet; the sheet itself is SelectionSheetContent.selectionSheet.
 */
public abstract class LibraryViews {
    public static final void SelectionSheet(boolean selecting, String text, List songs, Set hiddenIds, Object target, int refreshKey,
            Function1 onTextChanged, Function0 onClose, Function0 onShowPlayer, Function1 onAddSelected, Function1 onQueueSelected,
            Function1 onSongMenu, Function1 onTargetChanged, Function2 onAlbumTarget, Function2 onArtistTarget, ViewMode viewMode,
            Function0 onToggleViewMode, ArtistSettings artistSettings, Modifier modifier, Composer composer, int changed) {
        // The flags of the first ten parameters are passed on; the last nine are compared afresh.
        SelectionSheetContent.selectionSheet(selecting, text, songs, hiddenIds, target, refreshKey, onTextChanged, onClose, onShowPlayer,
                onAddSelected, onQueueSelected, onSongMenu, onTargetChanged, onAlbumTarget, onArtistTarget, viewMode, onToggleViewMode,
                artistSettings, modifier, composer, changed, 0);
    }
}
