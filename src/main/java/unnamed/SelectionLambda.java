package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kind 7: a tap on a folder row of the folder screen (FolderListView.onSelectionChange, with the
 * tapped DirectoryEntry). In selection mode the folder's key is toggled in the selection;
 * otherwise the folder opens (openState gets an ArtistLayoutState naming the folder by its key).
 * flag is the constant the folder list passes (false).
 */
public final class SelectionLambda implements Function1 {
    public final int kind;
    public final MutableState selectingState;
    public final MutableState selectedState;
    public final MutableState openState;
    public final boolean flag;

    public SelectionLambda(int kind, MutableState selectingState, MutableState selectedState, MutableState openState,
            boolean flag) {
        this.kind = kind;
        this.selectingState = selectingState;
        this.selectedState = selectedState;
        this.openState = openState;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object entryArg) {
        DirectoryEntry entry = (DirectoryEntry) entryArg;
        String key = entry.key;
        if ((Boolean) this.selectingState.getValue()) {
            Set selected = (Set) this.selectedState.getValue();
            this.selectedState.setValue(selected.contains(key) ? SetsKt.minus(selected, key) : SetsKt.plus(selected, key));
        } else {
            this.openState.setValue(new ArtistLayoutState(key));
        }
        return Unit.INSTANCE;
    }
}
