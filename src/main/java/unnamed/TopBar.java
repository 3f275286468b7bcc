package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

/**
 * Title bar of the legacy screens: a row of icon buttons at each end, a centred title, and a
 * shadow along the bottom. Screens rebuild it on every bind: they clear both sides, set the title
 * and add the buttons they need, each getting the new button back to wire its click.
 */
public final class TopBar extends RelativeLayout {
    private final LinearLayout leftViews;
    private final LinearLayout rightViews;
    private final TextView centerText;
    private final View shadowView;
    private int titleBarHeight;

    public TopBar(Context context) {
        super(context);
        this.titleBarHeight = getResources().getDimensionPixelSize(R.dimen.titlebar_height);
        int sidePadding = getResources().getDimensionPixelSize(R.dimen.top_bar_side_padding);

        LinearLayout left = new LinearLayout(context);
        left.setId(View.generateViewId());
        left.setOrientation(LinearLayout.HORIZONTAL);
        // Gravity 16 is CENTER_VERTICAL.
        left.setGravity(16);
        left.setPadding(sidePadding, 0, 0, 0);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(-2, this.titleBarHeight);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(ALIGN_PARENT_TOP);
        addView(left, leftParams);
        this.leftViews = left;

        LinearLayout right = new LinearLayout(context);
        right.setId(View.generateViewId());
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(16);
        right.setPadding(0, 0, sidePadding, 0);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(-2, this.titleBarHeight);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(ALIGN_PARENT_TOP);
        addView(right, rightParams);
        this.rightViews = right;

        TextView title = new TextView(context);
        // Gravity 17 is CENTER.
        title.setGravity(17);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextColor(context.getColor(R.color.top_bar_title_color));
        // Unit 0 is pixels, because getDimension already returns a pixel value.
        title.setTextSize(0, getResources().getDimension(R.dimen.top_bar_title_text_size));
        title.getPaint().setFakeBoldText(true);
        // The title spans the whole bar so it stays centred; it is kept clear of the buttons on
        // both sides by updateTitleMargins.
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, this.titleBarHeight);
        titleParams.addRule(ALIGN_PARENT_TOP);
        addView(title, titleParams);
        this.centerText = title;

        View shadow = new View(context);
        shadow.setBackgroundResource(R.drawable.shadow_bottom);
        RelativeLayout.LayoutParams shadowParams = new RelativeLayout.LayoutParams(-1,
                getResources().getDimensionPixelSize(R.dimen.top_bar_shadow_height));
        shadowParams.topMargin = this.titleBarHeight;
        addView(shadow, shadowParams);
        this.shadowView = shadow;
    }

    public final void clearLeftViews() {
        this.leftViews.removeAllViews();
        updateTitleMargins();
    }

    public final void clearRightViews() {
        this.rightViews.removeAllViews();
        updateTitleMargins();
    }

    /**
     * A hidden shadow is GONE, so the bar is only as tall as the title row.
     */
    public final void setShadowVisible(boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.shadowView.setVisibility(visible ? 0 : 8);
    }

    public final void setCenterText(int resId) {
        this.centerText.setText(resId);
    }

    public final void setCenterText(CharSequence text) {
        this.centerText.setText(text);
    }

    /**
     * Appends an icon button to the left side and returns it.
     */
    public final View addLeftButton(int iconRes) {
        ImageView button = createButton(iconRes);
        this.leftViews.addView(button, new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.top_bar_button_width), -1));
        updateTitleMargins();
        return button;
    }

    /**
     * Adds an icon button to the right side at index (-1 appends it after the others) and returns
     * it.
     */
    public final View addRightButton(int iconRes, int index) {
        ImageView button = createButton(iconRes);
        this.rightViews.addView(button, index, new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.top_bar_button_width), -1));
        updateTitleMargins();
        return button;
    }

    /**
     * Sets the height of the title row; the shadow sits below it.
     */
    public final void setTitleBarHeight(int height) {
        this.titleBarHeight = height;
        this.leftViews.getLayoutParams().height = height;
        this.rightViews.getLayoutParams().height = height;
        this.centerText.getLayoutParams().height = height;
        ((RelativeLayout.LayoutParams) this.shadowView.getLayoutParams()).topMargin = height;
        requestLayout();
    }

    private ImageView createButton(int iconRes) {
        ImageView button = new ImageView(getContext());
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setImageResource(iconRes);
        button.setClickable(true);
        button.setFocusable(true);
        return button;
    }

    /**
     * Keeps the title clear of the wider button row on both sides, so it stays centred and never
     * runs under a button.
     */
    private void updateTitleMargins() {
        int buttonWidth = getResources().getDimensionPixelSize(R.dimen.top_bar_button_width);
        int side = Math.max(this.leftViews.getChildCount(), this.rightViews.getChildCount()) * buttonWidth;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.centerText.getLayoutParams();
        int margin = side + getResources().getDimensionPixelSize(R.dimen.top_bar_side_padding);
        if (params.leftMargin != margin || params.rightMargin != margin) {
            params.leftMargin = margin;
            params.rightMargin = margin;
            this.centerText.setLayoutParams(params);
        }
    }
}
