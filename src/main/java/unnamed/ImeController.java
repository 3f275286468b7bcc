/*
 * Shows and hides the soft keyboard through the view's WindowInsetsController and falls back to
 * the Provider base behaviour. show always ends with the base show. hide uses the base hide only
 * when there is no view or no controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeController extends Provider {

    public View view;

    public ImeController(Object obj) {
        super(obj);
    }

    @Override
    public final void show() {
        WindowInsetsController c;
        View v = view;
        if (v != null && Build.VERSION.SDK_INT < 33) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService("input_method");
            imm.isActive();
        }
        c = null;
        if (v != null) {
            c = v.getWindowInsetsController();
        }
        // A null view or controller skips the insets call, but the base show still runs
        // afterwards.
        if (c != null) {
            c.show(WindowInsets.Type.ime());
        }
        super.show();
    }

    @Override
    public final void hide() {
        WindowInsetsController c;
        View v = this.view;
        c = null;
        if (v != null) {
            c = v.getWindowInsetsController();
        }
        if (c != null) {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ControllableInsetsListener listener = new ControllableInsetsListener(atomicBoolean);
            c.addOnControllableInsetsChangedListener(listener);
            // The flag is read right after the listener is registered. While it is false, the
            // keyboard is also hidden through InputMethodManager with the view's window token.
            // Only then is the listener removed and the IME inset type hidden.
            if (!atomicBoolean.get() && v != null) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService("input_method");
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            c.removeOnControllableInsetsChangedListener(listener);
            c.hide(WindowInsets.Type.ime());
            return;
        }
        super.hide();
    }
}
