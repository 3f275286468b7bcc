package unnamed;

import android.view.View;

import androidx.media3.common.MediaItem;

/**
 * Click listener of a loved-songs row button, chosen by kind. Kind 4, the row's "more" button
 * (first: the SavedSongsAdapter, second: the row's MediaItem), hands the item to the adapter's
 * onItemMenuClick callback, read at click time.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        SavedSongsAdapter adapter = (SavedSongsAdapter) this.first;
        adapter.onItemMenuClick.invoke((MediaItem) this.second);
    }
}
