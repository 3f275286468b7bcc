package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.smartisanmusic.revived.R;

/**
 * The equalizer block of the audio effects page: a header line with the effects icon and the name
 * of the shown preset, above the EqualizerCurveView that fills the rest of the block. The binder
 * (ActionBlock kind 10) sets the label text, dims icon and label while effects are off, and feeds
 * the curve.
 */
public final class EqualizerPanel extends LinearLayout {
    public final ImageView icon;
    public final TextView label;
    public final EqualizerCurveView curveView;

    public EqualizerPanel(Context context) {
        super(context);
        // 1 is vertical: header line, then the curve.
        setOrientation(1);
        setClipChildren(false);
        setClipToPadding(false);
        ImageView iconView = new ImageView(context);
        iconView.setId(View.generateViewId());
        iconView.setImageResource(R.drawable.core6_audio_fx_icon);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.icon = iconView;
        TextView labelView = new TextView(context);
        labelView.setId(View.generateViewId());
        // Gravity 16 is CENTER_VERTICAL.
        labelView.setGravity(16);
        labelView.setSingleLine(true);
        labelView.setTextColor(context.getColorStateList(R.color.setting_item_text_colorlist));
        // Unit 0 is pixels, because getDimension already returns a pixel value.
        labelView.setTextSize(0, labelView.getResources().getDimension(R.dimen.primary_text_size));
        this.label = labelView;
        this.curveView = new EqualizerCurveView(context);
        LinearLayout header = new LinearLayout(context);
        // 0 is horizontal; the icon sits before the label, both centred vertically.
        header.setOrientation(0);
        header.setGravity(16);
        int iconSize = (int) AudioSettingsKt.dpToPx(context, 20);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.rightMargin = (int) AudioSettingsKt.dpToPx(context, 8);
        header.addView(this.icon, iconParams);
        header.addView(this.label, new LinearLayout.LayoutParams(0, -2, 1.0f));
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-1, (int) AudioSettingsKt.dpToPx(context, 36));
        addView(header, headerParams);
        // Width -1 and height 0 with weight 1: the curve takes all the height the header leaves.
        addView(this.curveView, new LinearLayout.LayoutParams(-1, 0, 1.0f));
    }
}
