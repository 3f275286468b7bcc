package unnamed;

import android.view.View;

/**
 * Click listener of the playlist picker panel itself: it only takes the click, so taps on the
 * panel's empty parts end there instead of reaching the views behind it.
 */
public final class PickerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
