/*
 * Holds everything bringSelectionEndIntoView needs, captured when the coroutine is created, and
 * forwards it on invoke. The Continuation given to invoke is what lets that suspending call resume
 * later or hand back its suspension result.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a text field launches when it gains focus (kind 2): brings the end of the selection
 * into view (CoreTextField's bringSelectionEndIntoView) with the current layout.
 */
public final class ActiveSessionLambda implements Function2 {
    public final BringIntoViewRequester requester;
    public final TextFieldValue value;
    public final PlayerViewModelState state;
    public final TextLayoutResultProxy layoutResult;
    public final OffsetMapping offsetMapping;
    /**
     * Stored with the other captures; invoke makes the same call whatever its value.
     */
    public final int kind;

    public ActiveSessionLambda(BringIntoViewRequester requester, TextFieldValue value, PlayerViewModelState state,
            TextLayoutResultProxy layoutResult, OffsetMapping offsetMapping, Continuation completion, int kind) {
        this.requester = requester;
        this.value = value;
        this.state = state;
        this.layoutResult = layoutResult;
        this.offsetMapping = offsetMapping;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not read, and the layout is taken from the proxy only now, at
        // invoke time, not when the lambda was built.
        return CoreTextFieldKt.bringSelectionEndIntoView(this.requester, this.value, this.state.hostState,
                this.layoutResult.getValue(), this.offsetMapping, (Continuation) continuation);
    }
}
