/*
 * Full-screen overlay that starts transparent and GONE over a dimmed backdrop. At its bottom sits
 * a vertical panel of a title bar with cancel and complete icons, a 208dp number picker area and a
 * decorative strip. Clicks on the backdrop, the left button and the right button all go to
 * PanelClickListener, tagged 0, 1 and 2. Picker value changes go to PickerValueListener.
 * pickerMode, confirmedOverride, onFormat and onConfirm are mutable so callers can reconfigure the
 * panel. updateConfirmButton must be called after changing confirmedOverride or pickerMode for the
 * complete icon to reflect them.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.legacy.MenuDialogTitleBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Time picker panel (title bar + number picker).
public final class TimePickerPanel extends FrameLayout {

    public static final int INITIAL_STATE;

    public boolean shown;
    public boolean hiding;
    /**
     * Nullable three-state flag. Only an exact TRUE affects the confirm button.
     */
    public Boolean confirmedOverride;
    public Function0 titleProvider = new DefaultListFactory(26);
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    public final MenuDialogTitleBar titleBar;
    public final NumberPicker numberPicker;
    public final LinearLayout contentLayout;
    /**
     * Starts at 1, the only mode in which the override can disable confirm.
     */
    public int pickerMode;
    public Function0 onFormat;
    public Function1 onConfirm;

    static {
        INITIAL_STATE = 0;
    }

    public TimePickerPanel(Context context) {
        super(context);

        // -- Title bar --
        MenuDialogTitleBar titleBar = new MenuDialogTitleBar(context, null, 0, 6, null);
        titleBar.setId(R.id.titlebar);
        titleBar.dividerVisible = false;
        // 0 is View.VISIBLE for both title bar buttons.
        titleBar.setLeftButtonVisibility(0);
        titleBar.setRightButtonVisibility(0);
        titleBar.setLeftImageViewRes(R.drawable.standard_icon_cancel_selector);
        titleBar.setRightImageRes(R.drawable.standard_icon_complete_selector);
        this.titleBar = titleBar;

        // -- Number picker --
        final NumberPicker numberPicker = new NumberPicker(context);
        numberPicker.setId(R.id.number_picker);
        numberPicker.setFocusable(true);
        numberPicker.setFocusableInTouchMode(true);
        int normalColor = context.getColor(R.color.menu_text_color);
        int selectedColor = context.getColor(R.color.btn_text_color_blue);
        // The picker's colors and sizes are plain field writes, which do not redraw on their own,
        // so invalidate follows each group.
        numberPicker.startColor = normalColor;
        numberPicker.endColor = selectedColor;
        numberPicker.invalidate();
        int textSize = numberPicker.getResources().getDimensionPixelSize(R.dimen.time_picker_text_size);
        int highlightTextSize = numberPicker.getResources().getDimensionPixelSize(R.dimen.time_picker_text_size_hight);
        numberPicker.minTextSize = textSize;
        numberPicker.maxTextSize = highlightTextSize;
        numberPicker.invalidate();
        // Values stop at the picker's limits instead of wrapping around.
        numberPicker.setWrapSelectorWheel(false);
        this.numberPicker = numberPicker;

        // -- Content layout --
        final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(R.id.parentPanel);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.BOTTOM);
        // A clickable content layout consumes taps inside the panel, so only taps on the backdrop
        // reach the container's click listener.
        linearLayout.setClickable(true);
        this.contentLayout = linearLayout;

        this.pickerMode = 1;
        this.onFormat = new DefaultListFactory(26);
        this.onConfirm = new SwitchFunction(4);

        setId(R.id.container);
        setBackgroundResource(R.color.transparent_black);
        // Starts fully transparent and GONE, so the panel is neither visible nor touchable until
        // something else shows it.
        setAlpha(0.0f);
        setVisibility(View.GONE);
        setClickable(true);
        setOnClickListener(new PanelClickListener(this, 0));

        // Width MATCH_PARENT, height WRAP_CONTENT, anchored to the bottom of the overlay.
        addView(linearLayout, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        linearLayout.addView(titleBar, new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.titlebar_height)));

        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setBackgroundResource(R.drawable.time_picker_widget_bg);
        relativeLayout.setPadding(ViewSizes.dpToPx(context, 15.0f), 0, ViewSizes.dpToPx(context, 15.0f), 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(numberPicker, layoutParams);
        linearLayout.addView(relativeLayout, new LinearLayout.LayoutParams(-1, ViewSizes.dpToPx(context, 208.0f)));

        // Bottom decorator view; falls back to 9dp when the drawable has no height
        final Drawable drawable = context.getDrawable(R.drawable.time_picker_widget_bottom);
        final TextView textView = new TextView(context);
        textView.setBackground(drawable);
        int h = drawable != null ? drawable.getIntrinsicHeight() : 0;
        if (drawable == null || h <= 0) h = 0;
        // For example, a strip drawable 12px tall gives 12px, while a missing drawable or a
        // non-positive intrinsic height such as -1 gives 9dp in pixels.
        int height = h != 0 ? h : ViewSizes.dpToPx(context, 9.0f);
        linearLayout.addView(textView, new LinearLayout.LayoutParams(-1, height));

        // Tags 1 and 2 tell the shared listener class which title bar button was pressed. The
        // backdrop listener uses 0.
        titleBar.setOnLeftButtonClickListener(new PanelClickListener(this, 1));
        titleBar.setOnRightButtonClickListener(new PanelClickListener(this, 2));
        numberPicker.setOnValueChangedListener(new PickerValueListener(3, this, context));
    }

    /**
     * Disables the confirm button while the override is TRUE in picker mode 1.
     */
    public final void updateConfirmButton() {
        View rightImageView = this.titleBar.getRightImageView();
        boolean overrideTrue = Intrinsics.areEqual(this.confirmedOverride, Boolean.TRUE);
        boolean isConfirmed = true;
        // For example, confirmedOverride TRUE with pickerMode 2, or FALSE with pickerMode 1, still
        // leaves confirm enabled.
        if (overrideTrue && this.pickerMode == 1) {
            isConfirmed = false;
        }
        rightImageView.setEnabled(isConfirmed);
        // A disabled icon is dimmed to 35% opacity as well as made unclickable.
        rightImageView.setAlpha(isConfirmed ? 1.0f : 0.35f);
    }
}
