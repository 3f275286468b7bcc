package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 2: back while the song picker is shown closes it (PlaylistScreenKt.closeSongPicker); a
 * picker opened in selecting mode also clears the given target state.
 */
public final class ResetPickerLambda implements Function0 {
    public final MutableState visibleState;
    public final MutableState selectedIdsState;
    public final MutableState selectingState;
    public final MutableState targetState;
    public final int kind;

    public ResetPickerLambda(MutableState visibleState, MutableState selectedIdsState, MutableState selectingState,
            MutableState targetState, int kind) {
        this.visibleState = visibleState;
        this.selectedIdsState = selectedIdsState;
        this.selectingState = selectingState;
        this.targetState = targetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PlaylistScreenKt.closeSongPicker(this.visibleState, this.selectedIdsState, this.selectingState, this.targetState);
        return Unit.INSTANCE;
    }
}
