package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

/**
 * Row for one launcher icon of the app-icon picker: the icon preview on the left, its label above
 * its summary, and a check mark on the right. The picker's binder shows the check mark only on the
 * selected icon's row. Both text views take the row's pressed and selected state.
 */
public final class AppIconOptionView extends RelativeLayout {
    public final AppIconStyle style;
    public final ImageView checkMark;

    public AppIconOptionView(Context context, AppIconStyle style) {
        super(context);
        this.style = style;
        ImageView preview = new ImageView(context);
        preview.setId(View.generateViewId());
        preview.setImageResource(style.previewRes);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        TextView titleText = new TextView(context);
        // Gravity 16 is CENTER_VERTICAL.
        titleText.setGravity(16);
        titleText.setSingleLine(true);
        titleText.setText(style.labelRes);
        titleText.setTextColor(context.getColorStateList(R.color.setting_item_text_colorlist));
        // Unit 0 is pixels, because getDimension already returns a pixel value.
        titleText.setTextSize(0, titleText.getResources().getDimension(R.dimen.primary_text_size));
        titleText.setDuplicateParentStateEnabled(true);
        TextView summaryText = new TextView(context);
        summaryText.setGravity(16);
        summaryText.setSingleLine(true);
        // Ordinal 0 is the original icon and 1 the modern one, as in the picker's binder.
        summaryText.setText(style.ordinal() == 0 ? R.string.app_icon_original_summary : R.string.app_icon_modern_summary);
        summaryText.setTextColor(context.getColorStateList(R.color.setting_item_summary_text_colorlist));
        summaryText.setTextSize(0, summaryText.getResources().getDimension(R.dimen.settings_item_tips_text_size));
        summaryText.setDuplicateParentStateEnabled(true);
        ImageView checkImage = new ImageView(context);
        checkImage.setId(View.generateViewId());
        checkImage.setImageResource(R.drawable.selector_radio_choice);
        checkImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Checked look: the radio drawable follows the row's selected state.
        checkImage.setDuplicateParentStateEnabled(true);
        // INVISIBLE (4) until bound, so the row keeps its width.
        checkImage.setVisibility(4);
        this.checkMark = checkImage;
        setClickable(true);
        setFocusable(true);
        int previewSize = ViewSizes.dpToPx(context, 40.0f);
        RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(previewSize, previewSize);
        // Rule 9 is ALIGN_PARENT_LEFT and rule 15 is CENTER_VERTICAL.
        previewParams.addRule(9);
        previewParams.addRule(15);
        previewParams.leftMargin = ViewSizes.dpToPx(context, 14.0f);
        addView(preview, previewParams);
        int checkSize = ViewSizes.dpToPx(context, 28.0f);
        RelativeLayout.LayoutParams checkParams = new RelativeLayout.LayoutParams(checkSize, checkSize);
        // Rule 11 is ALIGN_PARENT_RIGHT.
        checkParams.addRule(11);
        checkParams.addRule(15);
        checkParams.rightMargin = ViewSizes.dpToPx(context, 14.0f);
        addView(this.checkMark, checkParams);
        LinearLayout texts = new LinearLayout(context);
        // Orientation 1 is vertical, so the summary sits under the label.
        texts.setOrientation(1);
        texts.setGravity(16);
        texts.addView(titleText, new LinearLayout.LayoutParams(-1, -2));
        texts.addView(summaryText, new LinearLayout.LayoutParams(-1, -2));
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(-1, -2);
        textParams.addRule(15);
        // Rule 1 is RIGHT_OF the preview and rule 0 LEFT_OF the check mark.
        textParams.addRule(1, preview.getId());
        textParams.addRule(0, this.checkMark.getId());
        textParams.leftMargin = ViewSizes.dpToPx(context, 12.0f);
        textParams.rightMargin = ViewSizes.dpToPx(context, 10.0f);
        addView(texts, textParams);
    }
}
