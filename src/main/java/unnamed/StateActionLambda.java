package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Entries of the now-playing "more" menu that hand the current song on, by kind: 0 add it to a
 * playlist, 1 add it to the queue. The menu closes (menuShown false); the song (uiState's) goes to
 * onAction as a one-song list, when there is one.
 */
public final class StateActionLambda implements Function0 {
    public final MutableState uiState;
    public final Function1 onAction;
    public final MutableState menuShown;
    public final int kind;

    public StateActionLambda(MutableState uiState, Function1 onAction, MutableState menuShown, int kind) {
        this.uiState = uiState;
        this.onAction = onAction;
        this.menuShown = menuShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1: {
                this.menuShown.setValue(Boolean.FALSE);
                MediaItem song = ((PlayerUiState) this.uiState.getValue()).song;
                if (song != null) {
                    this.onAction.invoke(CollectionsKt.listOf(song));
                }
                return Unit.INSTANCE;
            }
            default:
                // The kinds of the other screens that share this class are theirs to add.
                throw new IllegalStateException("StateActionLambda kind " + this.kind);
        }
    }
}
