package unnamed;

import android.view.View;

import com.draberen.music.ui.widgets.legacy.QuickBarEx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Swipe state of the legacy all-tracks list (kind 1): the A-Z quick bar hides while a row is
 * swiped open and comes back (when it is shown at all) once it closes.
 */
public final class QuickBarListener implements Function1 {
    public final int kind;
    public final QuickBarEx quickBar;
    public final boolean shown;

    public QuickBarListener(int kind, QuickBarEx quickBar, boolean shown) {
        this.kind = kind;
        this.quickBar = quickBar;
        this.shown = shown;
    }

    @Override
    public final Object invoke(Object swiping) {
        if (this.quickBar != null) {
            this.quickBar.setVisibility(this.shown && !((Boolean) swiping).booleanValue() ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
