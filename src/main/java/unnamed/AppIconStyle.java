package unnamed;

import app.smartisanmusic.revived.R;

/**
 * The launcher icons the app-icon picker offers: the original icon and a modern, flat one. Each
 * has its label and the preview image shown in its option row.
 */
public enum AppIconStyle {
    Original(R.string.app_icon_original, R.drawable.core2_app_icon_original_preview),
    Modern(R.string.app_icon_modern, R.drawable.core2_app_icon_modern_preview);

    public final int labelRes;
    public final int previewRes;

    AppIconStyle(int labelRes, int previewRes) {
        this.labelRes = labelRes;
        this.previewRes = previewRes;
    }
}
