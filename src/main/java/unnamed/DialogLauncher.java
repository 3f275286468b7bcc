/*
 * Serves as one Function1 with two behaviors, chosen by the constructor used. The queue
 * constructor builds a callback that takes a set of selected items, removes them from the Player
 * and then launches a FavoritesSync coroutine on the given scope. The dialog constructor builds a
 * callback that takes a DisposableEffectScope, then builds and shows a two-button Dialog from
 * code. A shared DialogHolder connects the cancel and confirm buttons to the two MutableState
 * callbacks. The five Object slots carry different values per kind, so the casts in invoke must
 * match the constructor that filled them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DialogLauncher implements Function1 {

    // 0 = removes a selection from the queue, 1 = shows a two-button dialog.
    public final int kind;

    /**
     * Slots by kind: for 0 they hold the Player, CoroutineScope, SettingsRepository,
     * FavoriteSongsRepository and PlaylistManager; for 1 the title, message, confirm text, cancel
     * text and the confirm-side MutableState.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Context context;
    /**
     * Kind 0 hands this to FavoritesSync; kind 1 wraps it as the dialog's cancel action.
     */
    public final MutableState callback;

    public DialogLauncher(Player queue, CoroutineScope scope, SettingsRepository settings, FavoriteSongsRepository favorites, PlaylistManager playlistManager, Context context, MutableState mutableState) {
        this.kind = 0;
        this.first = queue;
        this.second = scope;
        this.third = settings;
        this.fourth = favorites;
        this.fifth = playlistManager;
        this.context = context;
        this.callback = mutableState;
    }

    public DialogLauncher(Context context, String title, String message, String confirmText, String cancelText, MutableState callback, MutableState otherCallback) {
        this.kind = 1;
        this.context = context;
        this.first = title;
        this.second = message;
        this.third = confirmText;
        this.fourth = cancelText;
        this.callback = callback;
        this.fifth = otherCallback;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                Player queue = (Player) first;
                CoroutineScope scope = (CoroutineScope) second;
                SettingsRepository settings = (SettingsRepository) third;
                FavoriteSongsRepository favorites = (FavoriteSongsRepository) fourth;
                PlaylistManager playlistManager = (PlaylistManager) fifth;
                Set set = (Set) arg;
                // An empty selection removes nothing and starts no coroutine; otherwise the items
                // leave the Player synchronously before the coroutine is launched.
                if (!set.isEmpty()) {
                    PlaybackUtils.removeQueueItems(queue, set);
                    FavoritesSync removeSelectionCoroutine = new FavoritesSync(false, settings, set, favorites, playlistManager, queue, this.context, this.callback, null);
                    // launch takes its default context and start.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, removeSelectionCoroutine);
                }
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) first;
                String message = (String) second;
                String confirmText = (String) third;
                String cancelText = (String) fourth;
                MutableState otherCallback = (MutableState) fifth;
                ((DisposableEffectScope) arg).getClass();
                // ActionHandler gets codes 20 and 21; the one around callback becomes the holder's
                // cancelAction and the one around otherCallback its confirmAction.
                ActionHandler actionHandler = new ActionHandler(this.callback, 20);
                ActionHandler actionHandler2 = new ActionHandler(otherCallback, 21);
                final Context context = this.context;
                // Each getClass() here throws NullPointerException on a null value, so a missing
                // context, title, confirm text or cancel text stops before any view exists; only
                // message may be null.
                context.getClass();
                title.getClass();
                confirmText.getClass();
                cancelText.getClass();
                // The holder keeps the context, both actions and the dialog, so the cancel
                // listener and both button listeners reach the same objects.
                final DialogHolder dialogHolder = new DialogHolder();
                dialogHolder.context = context;
                dialogHolder.cancelAction = actionHandler;
                dialogHolder.confirmAction = actionHandler2;
                Dialog dialog = new Dialog(context, R.style.MmsDialogTheme);
                dialogHolder.dialog = dialog;
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundResource(R.drawable.revone_global_dialog_shape_background);
                // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires features to be
                // requested before setContentView, which is why it comes first.
                dialog.requestWindowFeature(1);
                dialog.setContentView(linearLayout);
                // Touching outside or pressing back cancels the dialog, and the cancel goes to
                // DialogCancelListener with the holder.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setOnCancelListener(new DialogCancelListener(2, dialogHolder));
                TextView textView = new TextView(context);
                textView.setText(title);
                // Gravity 17 is Gravity.CENTER and unit 2 is sp, so the title is centered, 18sp
                // and bold.
                textView.setGravity(17);
                textView.setTextColor(textView.getContext().getColor(R.color.status_bar_color_dialog));
                textView.setTextSize(2, 18.0f);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.revone_dialog_button_height);
                // The title spans the full width (-1 is MATCH_PARENT) and is as tall as one button
                // row, using the same revone_dialog_button_height dimension as the button row
                // below.
                linearLayout.addView(textView, new LinearLayout.LayoutParams(-1, dimensionPixelSize));
                // A null, empty or whitespace-only message skips this whole block, leaving the
                // title directly above the buttons.
                if (message != null && !StringsKt.isBlank(message)) {
                    FrameLayout frameLayout = new FrameLayout(context);
                    frameLayout.setBackgroundResource(R.drawable.revone_global_dialog_message_background);
                    Context context2 = frameLayout.getContext();
                    context2.getClass();
                    int paddingStart = SleepTimerOptions.dpToPx(24, context2);
                    Context context3 = frameLayout.getContext();
                    context3.getClass();
                    int paddingTop = SleepTimerOptions.dpToPx(18, context3);
                    Context context4 = frameLayout.getContext();
                    context4.getClass();
                    int paddingEnd = SleepTimerOptions.dpToPx(24, context4);
                    Context context5 = frameLayout.getContext();
                    context5.getClass();
                    // Padding is dpToPx(24) at start and end and dpToPx(18) at top and bottom,
                    // each read through the frame's own context.
                    frameLayout.setPadding(paddingStart, paddingTop, paddingEnd, SleepTimerOptions.dpToPx(18, context5));
                    Context context6 = frameLayout.getContext();
                    context6.getClass();
                    frameLayout.setMinimumHeight(SleepTimerOptions.dpToPx(76, context6));
                    TextView textView2 = new TextView(context);
                    textView2.setText(message);
                    textView2.setGravity(17);
                    textView2.setTextColor(textView2.getContext().getColor(R.color.setting_item_summary_text_color));
                    textView2.setTextSize(2, 15.0f);
                    Context context7 = textView2.getContext();
                    context7.getClass();
                    textView2.setLineSpacing(SleepTimerOptions.dpToPx(2, context7), 1.0f);
                    // MATCH_PARENT width, WRAP_CONTENT height and gravity 17 center the message in
                    // the frame, whose minimum height from dpToPx(76) keeps a one-line message
                    // from shrinking it.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, 17);
                    frameLayout.addView(textView2, layoutParams);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                    linearLayout.addView(frameLayout, layoutParams2);
                }
                LinearLayout linearLayout2 = new LinearLayout(context);
                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                // Buttons go cancel then confirm, left to right, each with width 0 and weight 1 so
                // they split the row evenly around a divider dpToPx(1) wide.
                View createButton = dialogHolder.createButton(cancelText, R.drawable.btn_text_color_selector);
                createButton.setBackgroundResource(R.drawable.revone_dialog_button_left_bg_selector);
                // Listener code 0 marks the cancel button and 1 the confirm button; both share the
                // holder.
                createButton.setOnClickListener(new DialogButtonClickListener(dialogHolder, 0));
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, -1, 1.0f);
                linearLayout2.addView(createButton, layoutParams3);
                View view = new View(context);
                view.setBackgroundResource(R.drawable.revone_button_dialog_vertical_divider);
                int dividerWidth = SleepTimerOptions.dpToPx(1, context);
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(dividerWidth, -1);
                linearLayout2.addView(view, layoutParams4);
                View createButton2 = dialogHolder.createButton(confirmText, R.color.blue_btn_text_color_selector);
                createButton2.setBackgroundResource(R.drawable.revone_dialog_button_right_bg_selector);
                createButton2.setOnClickListener(new DialogButtonClickListener(dialogHolder, 1));
                LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(0, -1, 1.0f);
                linearLayout2.addView(createButton2, layoutParams5);
                int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(R.dimen.revone_dialog_button_height);
                LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-1, dimensionPixelSize2);
                linearLayout.addView(linearLayout2, layoutParams6);
                Dialog dialog2 = (Dialog) dialogHolder.dialog;
                // The window is adjusted only after show(), and only when getWindow() returns one.
                dialog2.show();
                Window window = dialog2.getWindow();
                if (window != null) {
                    // A transparent ColorDrawable lets the layout's own background resource show
                    // at the edges; flag 2 is FLAG_DIM_BEHIND with dim 0.54, and the width comes
                    // from revone_global_dialog_content_width with WRAP_CONTENT height.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setDimAmount(0.54f);
                    window.addFlags(2);
                    window.setLayout(window.getContext().getResources()
                            .getDimensionPixelSize(R.dimen.revone_global_dialog_content_width), -2);
                }
                // The returned DialogDismisser holds the same holder, so what the effect gets back
                // can reach the dialog just shown.
                return new DialogDismisser(13, dialogHolder);
            }
        }
    }
}
