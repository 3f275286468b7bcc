package unnamed;

import android.content.Context;
import android.widget.ImageView;

import app.smartisanmusic.revived.R;

/**
 * Album cover of a grid cell, cropped to fill its square, with the album-cover mask drawn over it
 * when enabled.
 */
public final class AlbumArtView extends ImageView {

    public AlbumArtView(Context context) {
        super(context);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public final void setMaskEnabled(boolean enabled) {
        setForeground(enabled ? getContext().getDrawable(R.drawable.mask_albumcover) : null);
    }
}
