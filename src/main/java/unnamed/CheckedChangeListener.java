package unnamed;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

/**
 * One class serves two cases chosen by kind. Kind 0 forwards the new checked state to a
 * Function1; any other kind routes it to a SettingSwitchRow.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(Boolean.valueOf(z));
                return;
            default:
                SettingSwitchRow settingSwitchRow = (SettingSwitchRow) obj;
                // Nothing is forwarded while suppressCheckCallback is set, or when the row has no
                // listener.
                if (!settingSwitchRow.suppressCheckCallback) {
                    Function1 invokable = settingSwitchRow.rowListener;
                    if (invokable != null) {
                        invokable.invoke(Boolean.valueOf(z));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
