package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.smartisanmusic.revived.R;

public final class LegacyNowPlayingView extends FrameLayout {
    public static final int DEFAULT_POSITION = 0;
    public final PlaylistAdapter adapter;
    public final DragSortController listController;
    public NowPlayingGestureDetector gestureDetector;

    public LegacyNowPlayingView(Context context) {
        super(context);
        PlaylistAdapter playlistAdapter = new PlaylistAdapter(context);
        this.adapter = playlistAdapter;
        this.gestureDetector = new NowPlayingGestureDetector(new ViewFactory(2), new DefaultListFactory(24), new DefaultSelectionPolicy(15), new DefaultListFactory(24), new DefaultSelectionPolicy(16));
        // Clipping is off on both this view and the list, so children may draw outside their
        // bounds.
        setClipChildren(false);
        setClipToPadding(false);
        LayoutInflater.from(context).inflate(R.layout.legacy_now_playing_layout, this, true);
        ListView list = (ListView) findViewById(R.id.list);
        list.setClipChildren(false);
        list.setClipToPadding(false);
        list.setAdapter(playlistAdapter);
        list.setOnTouchListener(new ListTouchListener(this, 1));
        list.setOnItemClickListener(new ListItemClickListener(this, 2));
        this.listController = new DragSortController(context, this, list, playlistAdapter, new ViewAction(2, this));
    }

    @Override
    public final void onDetachedFromWindow() {
        ((ListHost) this.adapter.listHost).release();
        super.onDetachedFromWindow();
    }
}
