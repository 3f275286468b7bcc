/*
 * Compose restarts the search bar through invoke, which runs one of two MusicUiComponents
 * composables again with the captured arguments. Both constructors fill the same fields, and the
 * last parameter of each differs in type: a Modifier or an onCancel Function0. That value is held
 * in the single field last, and kind decides which type invoke casts it to.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the search bar: kind 0 runs MusicUiComponents.searchBar (the field, with its
 * modifier), kind 1 MusicUiComponents.searchTopBar (the title bar, with onCancel) again with the
 * same arguments.
 */
public final class SearchBarRestart implements Function2<Composer, Integer, Unit> {
    public final String query;
    public final FocusRequester focusTarget;
    public final Function1 onQueryChange;
    public final Function0 onSubmit;
    /**
     * Holds the Modifier for kind 0 or the onCancel callback otherwise; its type must match kind.
     */
    public final Object last;
    public final int changed;
    public final int kind;

    /**
     * This constructor always sets kind 0, so last is later cast to Modifier.
     */
    public SearchBarRestart(String query, FocusRequester focusTarget, Function1 onQueryChange, Function0 onSubmit,
            Modifier modifier, int changed) {
        this.query = query;
        this.focusTarget = focusTarget;
        this.onQueryChange = onQueryChange;
        this.onSubmit = onSubmit;
        this.last = modifier;
        this.changed = changed;
        this.kind = 0;
    }

    /**
     * The caller must pass a nonzero kind here, because kind 0 makes invoke cast the stored
     * onCancel to Modifier and throw ClassCastException.
     */
    public SearchBarRestart(String query, FocusRequester focusTarget, Function1 onQueryChange, Function0 onSubmit,
            Function0 onCancel, int changed, int kind) {
        this.query = query;
        this.focusTarget = focusTarget;
        this.onQueryChange = onQueryChange;
        this.onSubmit = onSubmit;
        this.last = onCancel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Any nonzero kind takes the searchTopBar branch.
        if (this.kind == 0) {
            MusicUiComponents.searchBar(this.query, this.focusTarget, this.onQueryChange, this.onSubmit,
                    (Modifier) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else {
            MusicUiComponents.searchTopBar(this.query, this.focusTarget, this.onQueryChange, this.onSubmit,
                    (Function0) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
