/*
 * Builds one row of the equalizer preset list in code: a vertically centered title and summary
 * stacked on the left, and a 28 dp radio-choice image on the right. The title text comes from
 * AudioSettingsKt.getAudioFxTitleRes and the summary from the preset's ordinal. The three child
 * views are exposed as final fields so callers can change their content or state after
 * construction. The text views take their drawable state from the row, so their color state lists
 * follow the clickable row's pressed and selected states.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

import kotlin.NoWhenBranchMatchedException;

public final class EqualizerPresetItemView extends RelativeLayout {
    public final ImageView checkView;
    public final TextView summaryView;
    public final TextView titleView;

    public EqualizerPresetItemView(Context context, AudioFxPreset mode) {
        super(context);
        int summaryRes;
        TextView titleText = new TextView(context);
        titleText.setId(View.generateViewId());
        // Gravity 16 is Gravity.CENTER_VERTICAL.
        titleText.setGravity(16);
        titleText.setSingleLine(true);
        titleText.setText(AudioSettingsKt.getAudioFxTitleRes(mode));
        titleText.setTextColor(context.getColorStateList(R.color.setting_item_text_colorlist));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from getDimension is used as is
        // and not scaled again.
        titleText.setTextSize(0, titleText.getResources().getDimension(R.dimen.primary_text_size));
        // Lets the color state list react to the row's pressed and selected states instead of the
        // text view's own.
        titleText.setDuplicateParentStateEnabled(true);
        this.titleView = titleText;
        TextView summaryText = new TextView(context);
        summaryText.setId(View.generateViewId());
        summaryText.setGravity(16);
        summaryText.setSingleLine(true);
        // summary follows the declaration order of the presets
        switch (mode.ordinal()) {
            case 0:
                summaryRes = R.string.audio_fx_original_summary;
                break;
            case 1:
                summaryRes = R.string.audio_fx_bass_summary;
                break;
            case 2:
                summaryRes = R.string.audio_fx_clear_summary;
                break;
            case 3:
                summaryRes = R.string.audio_fx_vocal_summary;
                break;
            case 4:
                summaryRes = R.string.audio_fx_rock_summary;
                break;
            case 5:
                summaryRes = R.string.audio_fx_custom_summary;
                break;
            default:
                // An ordinal above 5 makes construction fail rather than leave the summary empty.
                throw new NoWhenBranchMatchedException();
        }
        summaryText.setText(summaryRes);
        summaryText.setTextColor(context.getColorStateList(R.color.setting_item_summary_text_colorlist));
        summaryText.setTextSize(0, summaryText.getResources().getDimension(R.dimen.settings_item_tips_text_size));
        summaryText.setDuplicateParentStateEnabled(true);
        this.summaryView = summaryText;
        ImageView checkImage = new ImageView(context);
        checkImage.setId(View.generateViewId());
        checkImage.setImageResource(R.drawable.selector_radio_choice);
        checkImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.checkView = checkImage;
        setClickable(true);
        setFocusable(true);
        // The check image is added first with a generated id so the text column can be placed
        // relative to it; it is 28 dp square, aligned to the parent's right edge (rule 11),
        // centered vertically (rule 15) and kept 14 dp from the right.
        RelativeLayout.LayoutParams checkParams = new RelativeLayout.LayoutParams((int) AudioSettingsKt.dpToPx(context, 28), (int) AudioSettingsKt.dpToPx(context, 28));
        checkParams.addRule(11);
        checkParams.addRule(15);
        checkParams.rightMargin = (int) AudioSettingsKt.dpToPx(context, 14);
        addView(this.checkView, checkParams);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(View.generateViewId());
        // Orientation 1 is vertical, so the title sits above the summary, each full width with
        // wrap-content height.
        linearLayout.setOrientation(1);
        linearLayout.setGravity(16);
        linearLayout.addView(this.titleView, new LinearLayout.LayoutParams(-1, -2));
        linearLayout.addView(this.summaryView, new LinearLayout.LayoutParams(-1, -2));
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(-1, -2);
        textParams.addRule(15);
        // Rule 0 is LEFT_OF, so the text column ends at the check image's left edge instead of
        // running under it.
        textParams.addRule(0, this.checkView.getId());
        textParams.leftMargin = (int) AudioSettingsKt.dpToPx(context, 18);
        textParams.rightMargin = (int) AudioSettingsKt.dpToPx(context, 10);
        addView(linearLayout, textParams);
    }
}
