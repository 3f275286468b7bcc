package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small app actions chosen by kind. Kind 5 is the disposal of the text-entry dialog effect when no
 * dialog was shown, so there is nothing to undo. Kind 6 is the click of one app-icon option: it
 * reports the option's style to onSelected unless that style is already the selected one.
 */
public final class SwitchedAction implements Function0, DisposableEffectResult {
    public final int kind;
    public final Object tag;
    public final Object selected;
    public final Function1 onSelected;

    public SwitchedAction(int kind) {
        this.kind = kind;
        this.tag = null;
        this.selected = null;
        this.onSelected = null;
    }

    public SwitchedAction(Object tag, Object selected, Function1 onSelected, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.selected = selected;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                // Tapping the option that is already selected changes nothing.
                if (this.tag != this.selected) {
                    this.onSelected.invoke(this.tag);
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 5:
                // The effect registered nothing (no dialog was shown), so nothing is released.
                return;
            default:
                return;
        }
    }
}
