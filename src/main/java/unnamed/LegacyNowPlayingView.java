/*
 * Frame view that inflates its layout into itself and binds a PlaylistAdapter to the inner
 * ListView. It attaches touch and item-click listeners, then hands the list, adapter and view to a
 * DragSortController. The adapter's cover loader is released when the view is detached from the
 * window.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.smartisanmusic.revived.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LegacyNowPlayingView extends FrameLayout {
    public static final int DEFAULT_POSITION = 0;
    public final PlaylistAdapter adapter;
    public final DragSortController listController;
    public QueueCallbacks gestureDetector;

    public LegacyNowPlayingView(Context context) {
        super(context);
        PlaylistAdapter playlistAdapter = new PlaylistAdapter(context);
        this.adapter = playlistAdapter;
        // Do-nothing callbacks until a binder sets real ones.
        this.gestureDetector = new QueueCallbacks((Function1) position -> {
            ((Integer) position).getClass();
            return Unit.INSTANCE;
        }, new DefaultListFactory(24), new DefaultSelectionPolicy(15), new DefaultListFactory(24), new DefaultSelectionPolicy(16));
        setClipChildren(false);
        setClipToPadding(false);
        // Inflation must come before findViewById. The controller is built last, after the list
        // has its adapter and listeners.
        LayoutInflater.from(context).inflate(R.layout.legacy_now_playing_layout, this, true);
        ListView list = (ListView) findViewById(R.id.list);
        list.setClipChildren(false);
        list.setClipToPadding(false);
        list.setAdapter(playlistAdapter);
        list.setOnTouchListener(new ListTouchListener(this, 1));
        list.setOnItemClickListener(new QueueItemClickListener(this, 2));
        this.listController = new DragSortController(context, this, list, playlistAdapter, new ViewAction(2, this));
    }

    @Override
    public final void onDetachedFromWindow() {
        ((ArtistListHost) this.adapter.coverLoader).release();
        // The cover loader is cast to ArtistListHost without a check and released before the
        // superclass detach runs.
        super.onDetachedFromWindow();
    }
}
