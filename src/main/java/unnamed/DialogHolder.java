package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * State of a two-button message dialog: the dialog, its context, and the actions behind its
 * cancel and confirm buttons.
 */
public final class DialogHolder {
    public Context context;
    public Dialog dialog;
    public Function0 cancelAction;
    public Function0 confirmAction;

    /**
     * A centred button label in the given colour state list, 17sp.
     */
    public final View createButton(String text, int colorRes) {
        TextView button = new TextView(this.context);
        button.setText(text);
        // Gravity 17 is CENTER, and text size unit 2 is sp.
        button.setGravity(17);
        button.setTextColor(this.context.getColorStateList(colorRes));
        button.setTextSize(2, 17.0f);
        return button;
    }
}
