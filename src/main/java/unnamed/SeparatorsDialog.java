package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The dialog that edits the artist separators (the strings that split an artist tag into several
 * artists): one line with the separators apart by spaces, Cancel and OK. OK hands the set of
 * non-blank separators to onConfirm; Cancel, back and a touch outside call onDismiss. The caller
 * shows, sizes and dismisses dialog.
 */
public final class SeparatorsDialog {
    public final Dialog dialog;
    public final EditText nameInput;

    public SeparatorsDialog(Context context, Set separators, Function0 onDismiss, Function1 onConfirm) {
        Dialog window = new Dialog(context, R.style.MmsDialogTheme);
        int padding = (int) AudioSettingsKt.dpToPx(context, 20.0f);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(context.getColor(R.color.confirm_dialog_background));
        content.setPadding(padding, padding, padding, padding / 2);

        TextView title = new TextView(context);
        title.setText(R.string.core6_settings_artist_separators);
        title.setTextColor(0xFF333333);
        // Unit 2 is sp.
        title.setTextSize(2, 18.0f);
        content.addView(title, new LinearLayout.LayoutParams(-1, -2));

        TextView summary = new TextView(context);
        summary.setText(R.string.core11_separators_summary);
        summary.setTextColor(context.getColor(R.color.setting_item_summary_text_color));
        summary.setTextSize(2, 13.0f);
        summary.setPadding(0, padding / 2, 0, padding / 2);
        content.addView(summary, new LinearLayout.LayoutParams(-1, -2));

        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint(R.string.core11_separators_hint);
        input.setText(TextUtils.join(" ", separators));
        content.addView(input, new LinearLayout.LayoutParams(-1, -2));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Gravity 8388613 is END.
        buttons.setGravity(8388613);
        TextView cancel = createButton(context, R.string.cancel, padding);
        TextView ok = createButton(context, android.R.string.ok, padding);
        buttons.addView(cancel);
        buttons.addView(ok);
        content.addView(buttons, new LinearLayout.LayoutParams(-1, -2));

        cancel.setOnClickListener(view -> onDismiss.invoke());
        ok.setOnClickListener(view -> onConfirm.invoke(parse(input.getText().toString())));
        window.setOnCancelListener(dialogInterface -> onDismiss.invoke());
        window.setCanceledOnTouchOutside(true);
        window.setContentView(content);
        this.dialog = window;
        this.nameInput = input;
    }

    private static TextView createButton(Context context, int textRes, int padding) {
        TextView button = new TextView(context);
        button.setText(textRes);
        button.setTextColor(0xFFDB3B3B);
        button.setTextSize(2, 16.0f);
        button.setPadding(padding, padding / 2, padding / 2, padding / 2);
        button.setClickable(true);
        button.setFocusable(true);
        return button;
    }

    /**
     * The separators typed in the line: the pieces between spaces, blank ones dropped, in order.
     */
    public static Set parse(String text) {
        LinkedHashSet separators = new LinkedHashSet();
        for (String piece : text.trim().split("\\s+")) {
            if (!piece.isEmpty()) {
                separators.add(piece);
            }
        }
        return separators;
    }
}
