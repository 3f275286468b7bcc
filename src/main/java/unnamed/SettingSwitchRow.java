/*
 * A settings row built in code: a title on the left, with an optional summary text and a
 * ToggleSwitch on the right, laid out in a RelativeLayout. The constructor creates and places the
 * three views. bind then sets the checked value, availability and change callback, and raises
 * suppressCheckCallback while it changes the switch.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import app.smartisanmusic.revived.R;

public final class SettingSwitchRow extends RelativeLayout {

    public Function1 rowListener;
    public final ToggleSwitch toggleView;
    public final TextView titleView;
    public boolean suppressCheckCallback;

    public SettingSwitchRow(Context context, int title, int summary) {
        super(context);
        TextView summaryView;
        TextView titleText = new TextView(context);
        titleText.setId(View.generateViewId());
        titleText.setGravity(16);
        titleText.setSingleLine(true);
        titleText.setText(title);
        titleText.setTextColor(context.getColorStateList(R.color.setting_item_text_colorlist));
        // Text size unit 0 means pixels, which matches getDimension, since that returns pixels.
        titleText.setTextSize(0, titleText.getResources().getDimension(R.dimen.primary_text_size));
        // Children copy the row's pressed and enabled state, so the colour state list follows the
        // row.
        titleText.setDuplicateParentStateEnabled(true);
        this.titleView = titleText;
        TextView summaryText = new TextView(context);
        summaryText.setId(View.generateViewId());
        summaryText.setGravity(21);
        summaryText.setSingleLine(true);
        summaryText.setTextColor(context.getColor(R.color.setting_item_summary_text_color));
        summaryText.setTextSize(0, summaryText.getResources().getDimension(R.dimen.settings_item_tips_text_size));
        // A summary id of 0 means there is no summary: the view is GONE (8) rather than VISIBLE
        // (0).
        summaryText.setVisibility(summary == 0 ? 8 : 0);
        if (summary != 0) {
            summaryText.setText(summary);
        }
        summaryText.setDuplicateParentStateEnabled(true);
        summaryView = summaryText;
        ToggleSwitch toggle = new ToggleSwitch(context);
        toggle.setId(View.generateViewId());
        toggle.setDuplicateParentStateEnabled(true);
        toggle.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        this.toggleView = toggle;
        int contentStart = this.getResources().getDimensionPixelSize(R.dimen.settings_row_content_margin_start);
        int titleStart = this.getResources().getDimensionPixelSize(R.dimen.settings_row_title_accessory_gap);
        int accessoryEnd = this.getResources().getDimensionPixelSize(R.dimen.settings_row_accessory_margin_end);
        int accessoryStart = this.getResources().getDimensionPixelSize(R.dimen.settings_row_value_arrow_gap);
        this.setBackgroundResource(R.drawable.group_list_item_bg_single);
        this.setClickable(true);
        this.setFocusable(true);
        LayoutParams params = new LayoutParams(-2, -2);
        // The switch is pinned to the parent's right edge and centred vertically.
        params.addRule(11);
        params.addRule(15);
        params.rightMargin = accessoryEnd;
        this.addView(this.toggleView, params);
        params = new LayoutParams(-2, -2);
        // The summary sits to the left of the switch.
        params.addRule(0, this.toggleView.getId());
        params.addRule(15);
        params.rightMargin = accessoryStart;
        this.addView(summaryView, params);
        params = new LayoutParams(-1, -2);
        params.addRule(15);
        // The title fills the width left of the summary, or left of the switch when there is no
        // summary, so its single line never runs under them.
        if (summary != 0) {
            params.addRule(0, summaryView.getId());
        } else {
            params.addRule(0, this.toggleView.getId());
        }
        params.leftMargin = contentStart;
        params.rightMargin = titleStart;
        this.addView(this.titleView, params);
        this.setOnClickListener(new DeleteClickListener(5, this));
    }

    public final void bind(boolean checked, boolean isAvailable, Function1 onCheckedChange) {
        this.rowListener = onCheckedChange;
        // Availability sets enabled, clickable and focusable together on the row, and enabled on
        // the switch.
        this.setEnabled(isAvailable);
        this.setClickable(isAvailable);
        this.setFocusable(isAvailable);
        this.toggleView.setEnabled(isAvailable);
        // Only the title fades, to 0.55 alpha, when the row is unavailable.
        float rowAlpha = isAvailable ? 1.0f : 0.55f;
        this.titleView.setAlpha(rowAlpha);
        // Skips the call when the switch is already in the right state; otherwise the flag is
        // raised only for the duration of setChecked.
        if (this.toggleView.checked != checked) {
            this.suppressCheckCallback = true;
            this.toggleView.setChecked(checked);
            this.suppressCheckCallback = false;
        }
    }
}
