package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import app.smartisanmusic.revived.R;

/**
 * What ViewFactory builds for a kind it has no view for: an empty frame on the standard page
 * background, so the space shows as a blank page.
 */
public final class PlaceholderView extends FrameLayout {
    public PlaceholderView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.account_background);
    }
}
