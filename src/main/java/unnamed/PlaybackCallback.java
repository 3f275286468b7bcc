package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The three callbacks a PlayerViewModelState hands out, told apart by tag. Tag 1 takes each new
 * value of the field, tag 2 runs an IME action, and tag 3 runs an IME action and returns whether
 * an action handled it.
 */
public final class PlaybackCallback extends Lambda implements Function1 {
    public final PlayerViewModelState state;
    public final int tag;

    public PlaybackCallback(PlayerViewModelState state, int tag) {
        super(1);
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerViewModelState state = this.state;
        switch (this.tag) {
            case 1: {
                TextFieldValue value = (TextFieldValue) obj;
                AnnotatedString current = state.currentText;
                // A new text (not just a new selection) hides the handles. The first edit after an
                // autofill only clears the just-autofilled flag; later ones drop the highlight.
                if (!Intrinsics.areEqual(value.getText(), current != null ? current.getText() : null)) {
                    state.modeState.setValue(HandleState.None);
                    if ((Boolean) state.loadingState.getValue()) {
                        state.loadingState.setValue(false);
                    } else {
                        state.errorState.setValue(false);
                    }
                }
                // Any change ends both previews.
                long empty = TextRangeKt.TextRange(0);
                state.setSeekPosition(empty);
                state.setSeekTarget(empty);
                state.currentFrame.invoke(value);
                state.repository.invalidate();
                return Unit.INSTANCE;
            }
            case 2:
                AppHolderBridges.runKeyboardAction(state.dragState, obj);
                return Unit.INSTANCE;
            default:
                return AppHolderBridges.runKeyboardAction(state.dragState, obj);
        }
    }
}
