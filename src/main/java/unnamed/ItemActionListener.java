package unnamed;

import android.view.View;

import androidx.media3.common.MediaItem;

import kotlin.jvm.functions.Function1;

/**
 * The "more" button of a track row of an opened playlist (kind 8): hands the row's song to the
 * adapter's more-button callback, which track list mode keeps in the inflater field, read at
 * click time.
 */
public final class ItemActionListener implements View.OnClickListener {
    public final int kind;
    public final PlaylistAdapter adapter;
    public final MediaItem item;

    public ItemActionListener(int kind, PlaylistAdapter adapter, MediaItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ((Function1) this.adapter.inflater).invoke(this.item);
    }
}
