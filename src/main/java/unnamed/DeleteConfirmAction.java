package unnamed;

import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Confirm action of a delete dialog, chosen by kind. Kind 1, the folder tab: the media ids of
 * every song in the selected folders go to onDelete, and the dialog and selection mode close.
 */
public final class DeleteConfirmAction implements Function0 {
    public final Function1 onDelete;
    public final MutableState selectedState;
    public final MutableState confirmState;
    public final MutableState itemsState;
    public final MutableState selectingState;
    public final int kind;

    public DeleteConfirmAction(Function1 onDelete, MutableState selectedState, MutableState confirmState, MutableState itemsState, MutableState selectingState, int kind) {
        this.onDelete = onDelete;
        this.selectedState = selectedState;
        this.confirmState = confirmState;
        this.itemsState = itemsState;
        this.selectingState = selectingState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The selected folders are keyed by normalized relative path, the form FolderScreenKt
        // groups the songs by.
        Set folders = (Set) this.selectedState.getValue();
        LinkedHashSet ids = new LinkedHashSet();
        Iterator iterator = ((List) this.itemsState.getValue()).iterator();
        while (iterator.hasNext()) {
            MediaItem item = (MediaItem) iterator.next();
            BaseBundle extras = item.mediaMetadata.extras;
            String relativePath = extras != null ? extras.getString("com.draberen.music.extra.RELATIVE_PATH") : null;
            if (relativePath != null && folders.contains(PathUtils.normalize(relativePath))) {
                ids.add(item.mediaId);
            }
        }
        // The dialog and selection mode close whether or not anything is deleted.
        this.confirmState.setValue(Boolean.FALSE);
        this.selectingState.setValue(Boolean.FALSE);
        this.selectedState.setValue(EmptySet.INSTANCE);
        if (!ids.isEmpty()) {
            this.onDelete.invoke(ids);
        }
        return Unit.INSTANCE;
    }
}
