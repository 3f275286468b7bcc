package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.legacy.MenuDialogTitleBar;

/**
 * Legacy confirm dialog along the bottom of the screen: a MenuDialogTitleBar with the question,
 * and under it one wide confirm button. Callers wire both title-bar buttons to their dismiss
 * action and the confirm button to the action itself.
 */
public final class ConfirmDialog extends Dialog {
    public final MenuDialogTitleBar titleBar;
    public final TextView confirmButton;

    public ConfirmDialog(Context context) {
        super(context, R.style.MmsDialogTheme);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(context.getColor(R.color.confirm_dialog_background));
        MenuDialogTitleBar bar = new MenuDialogTitleBar(context);
        // The question is the only content, so the title takes both ends' buttons as dismiss.
        content.addView(bar, new LinearLayout.LayoutParams(-1, context.getResources().getDimensionPixelSize(R.dimen.titlebar_height)));
        this.titleBar = bar;
        TextView button = new TextView(context);
        // Gravity 17 is CENTER.
        button.setGravity(17);
        button.setTextColor(context.getColor(R.color.confirm_dialog_button_text_color));
        // Unit 0 is pixels, because getDimension already returns a pixel value.
        button.setTextSize(0, context.getResources().getDimension(R.dimen.confirm_dialog_button_text_size));
        button.setBackgroundResource(R.drawable.confirm_dialog_button_selector);
        // Hidden (8 is View.GONE) until setConfirmButton gives it a label and an action.
        button.setVisibility(8);
        int margin = context.getResources().getDimensionPixelSize(R.dimen.confirm_dialog_button_margin);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, context.getResources().getDimensionPixelSize(R.dimen.confirm_dialog_button_height));
        buttonParams.setMargins(margin, margin, margin, margin);
        content.addView(button, buttonParams);
        this.confirmButton = button;
        setContentView(content);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // 80 is Gravity.BOTTOM; the dialog spans the screen width (-1) and wraps its height.
            window.setGravity(80);
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final void setTitle(int titleId) {
        this.titleBar.setTitle(titleId);
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.titleBar.setTitle(title);
    }

    /**
     * Shows the confirm button with the given label. The listener only runs the action; the
     * dialog stays up until its owner dismisses it.
     */
    public final void setConfirmButton(int textId, View.OnClickListener listener) {
        TextView button = this.confirmButton;
        button.setText(textId);
        button.setOnClickListener(listener);
        button.setVisibility(0);
    }
}
