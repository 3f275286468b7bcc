/*
 * Keeps a button enabled only while the watched text holds a non-blank value, rechecking on each
 * text change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import kotlin.text.StringsKt;

public final class NonEmptyTextWatcher implements TextWatcher {

    /**
     * host.result is cast to Button on every change, so it must hold a Button.
     */
    public final TextLayoutHelper host;

    public NonEmptyTextWatcher(TextLayoutHelper host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Button positive = (Button) host.result;
        // Null text disables the button; otherwise StringsKt.isBlank decides.
        positive.setEnabled((s != null) && !StringsKt.isBlank(s));
        // Requests a redraw so the new enabled state is drawn.
        positive.invalidate();
    }

}
