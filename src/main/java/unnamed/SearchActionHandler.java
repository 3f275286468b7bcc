package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SearchActionHandler extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final Object action;

    /**
     * This form always uses kind 2 and holds a MutableState rather than a function.
     */
    public SearchActionHandler(final MutableState mutableState) {
        // The name and signature strings go to FunctionReferenceImpl and do not affect invoke.
        super(0, PlaylistScreenUtils.class, "dismissTrackActions",
                "LegacyPortMainShellContent$dismissTrackActions(Landroidx/compose/runtime/MutableState;)V", 0);

        this.kind = 2;
        this.action = mutableState;
    }

    public SearchActionHandler(int kind, final Function0 action) {
        super(0, PlaylistScreenUtils.class, "openCurrentSearch",
                "LegacyPortMainShellContent$openCurrentSearch(Lkotlin/jvm/functions/Function0;)V", 0);

        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1 and 5 run the stored function. Any other kind clears the stored state to
            // null.
            case 0, 1, 5: {
                ((Function0) action).invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((MutableState) action).setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
