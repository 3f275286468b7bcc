/*
 * Turns each entry of rows into a list row: a header entry into a section title chosen by its key
 * type, a song entry into a swipeable track row with title, artist, duration, more button, playing
 * mark and selection box. The public fields are read on every bind, and bindState holds the part
 * that follows playback and selection, so refreshVisibleRows can redo only that on rows already on
 * screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.StretchTextView;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The legacy track list's adapter: its rows are the HeaderRow and SongRow entries in list order.
 * SongListBinder writes its state (tracks, rows, sort, the playing song, selection) and tells it
 * when to redraw.
 */
public final class TrackAdapter extends BaseAdapter {
    public List tracks = EmptyList.INSTANCE;
    public List rows = EmptyList.INSTANCE;
    public SortField sortField = SortField.Name;
    public SortKey sortKey = SortKey.Name;
    /**
     * Holds mediaId values; bindState checks each song row against it to tick the box.
     */
    public Set selectedKeys = EmptySet.INSTANCE;
    /** Gets the song of a row whose more button is pressed. */
    public Function1 itemCallback;
    /**
     * The mediaId of the current song; together with playing it decides which row shows the play
     * mark and in which state.
     */
    public String playingId;
    public boolean playing;
    /** Width the A-Z quick bar covers at the end of the rows (0 when it is hidden). */
    public int quickBarWidth;
    /**
     * In selection mode the boxes show, the more buttons hide and no row shows the playing mark.
     */
    public boolean selectionMode;

    @Override
    public final int getCount() {
        return this.rows.size();
    }

    @Override
    public final Object getItem(int position) {
        // getOrNull returns null for a position outside rows instead of throwing.
        return CollectionsKt.getOrNull(this.rows, position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        // Two types, so ListView recycles header views only into header rows and song views only
        // into song rows, which getView relies on when it reuses convertView.
        return 2;
    }

    /** 0 for a header row, 1 for a song row. */
    @Override
    public final int getItemViewType(int position) {
        return this.rows.get(position) instanceof HeaderRow ? 0 : 1;
    }

    @Override
    public final boolean isEnabled(int position) {
        return this.rows.get(position) instanceof SongRow;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Object row = this.rows.get(position);
        if (row instanceof HeaderRow) {
            View header = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.smartlist_header, parent, false);
            // The background is set only on a freshly inflated header; a recycled header already
            // has it.
            if (convertView == null) {
                header.setBackgroundResource(R.drawable.smartlist_header_bg);
            }
            TextView text = (TextView) header.findViewById(R.id.text);
            if (text != null) {
                text.setText(headerText(header, ((HeaderRow) row).header));
            }
            return header;
        }
        View view = convertView;
        if (view == null) {
            // The song row slides open over its delete strip (SwipeDeleteTouchListener swipes only
            // SwipeItemView rows).
            SwipeItemView swipeRow = new SwipeItemView(parent.getContext());
            // The track layout is inflated and attached inside the swipe row's
            // getLegacyRemoveItemView, while view keeps the SwipeItemView itself as the row root.
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_list, swipeRow.getLegacyRemoveItemView(), true);
            view = swipeRow;
        }
        MediaItem song = ((SongRow) row).song;
        MediaMetadata metadata = song.mediaMetadata;
        // displayTitle wins over title and artist over subtitle; when both are null the
        // unknown-title or unknown-artist string is shown.
        CharSequence title = metadata.displayTitle != null ? metadata.displayTitle : metadata.title;
        CharSequence artist = metadata.artist != null ? metadata.artist : metadata.subtitle;
        TextView titleView = (TextView) view.findViewById(R.id.listview_item_line_one);
        if (titleView != null) {
            titleView.setText(title != null ? title.toString() : view.getContext().getString(R.string.unknown_song_title));
        }
        TextView artistView = (TextView) view.findViewById(R.id.listview_item_line_two);
        if (artistView != null) {
            artistView.setText(artist != null ? artist.toString() : view.getContext().getString(R.string.unknown_artist));
        }
        TextView durationView = (TextView) view.findViewById(R.id.tv_duration);
        if (durationView != null) {
            Long durationMs = metadata.durationMs;
            // Integer division drops the milliseconds: 185000 ms gives 185 s, shown as 3:05;
            // minutes are not wrapped, so 3725 s shows 62:05, and a missing duration shows 0:00.
            long seconds = durationMs != null ? durationMs.longValue() / 1000L : 0L;
            durationView.setText(String.format(Locale.getDefault(), "%d:%02d", seconds / 60L, seconds % 60L));
        }
        View more = view.findViewById(R.id.img_action_more);
        if (more != null) {
            more.setFocusable(false);
            // A new listener is set on each bind so it captures this row's song; itemCallback is
            // read at tap time, and a null callback does nothing.
            more.setOnClickListener(v -> {
                if (this.itemCallback != null) {
                    this.itemCallback.invoke(song);
                }
            });
        }
        // The rows leave room for the quick bar at their end.
        if (view.getPaddingRight() != this.quickBarWidth) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), this.quickBarWidth, view.getPaddingBottom());
        }
        // bindState holds the parts that refreshVisibleRows also redraws, so a full bind and an
        // in-place refresh give the same result.
        bindState(view, song);
        return view;
    }

    /** The playing mark, the selection box and the more button of a song row. */
    public final void bindState(View view, MediaItem song) {
        View titleView = view.findViewById(R.id.listview_item_line_one);
        if (titleView instanceof StretchTextView) {
            // areEqual is null-safe, so a null playingId marks no row.
            if (!this.selectionMode && Intrinsics.areEqual(song.mediaId, this.playingId)) {
                ((StretchTextView) titleView).setPlayingState(this.playing);
            } else {
                ((StretchTextView) titleView).setShowingPlayImage(false);
            }
        }
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_del);
        if (checkBox != null) {
            checkBox.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
            checkBox.setChecked(this.selectedKeys.contains(song.mediaId));
        }
        View more = view.findViewById(R.id.img_action_more);
        if (more != null) {
            more.setVisibility(this.selectionMode ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Rebinds the on-screen song rows in place (playing mark and selection) without going through
     * getView. selectionChanged tells that selection mode was just switched.
     */
    public final void refreshVisibleRows(ListView listView, boolean selectionChanged) {
        int childCount = listView.getChildCount();
        // Subtracting the header view count turns the first visible ListView position into an
        // index in rows; with one header view and first visible position 5, child 0 is rows[4].
        int first = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
        for (int i = 0; i < childCount; i++) {
            // getOrNull skips children past the end of rows, and header rows are skipped by the
            // SongRow check.
            Object row = CollectionsKt.getOrNull(this.rows, first + i);
            View child = listView.getChildAt(i);
            if (row instanceof SongRow && child != null) {
                bindState(child, ((SongRow) row).song);
            }
        }
    }

    private static String headerText(View view, ListRow key) {
        if (key instanceof TitleRow) {
            return ((TitleRow) key).title;
        }
        if (key instanceof PlayCountRow) {
            return view.getContext().getString(R.string.core14_rating_header, Long.valueOf(((PlayCountRow) key).rating));
        }
        // Any key that is neither a TitleRow nor a PlayCountRow is cast to TimeBucketRow.
        int bucket = ((TimeBucketRow) key).bucket;
        // Bucket 1 is today, 2 this week, 3 this month; every other value, including 0, falls to
        // the earlier label.
        int res = bucket == 1 ? R.string.core14_added_today : bucket == 2 ? R.string.core14_added_week
                : bucket == 3 ? R.string.core14_added_month : R.string.core14_added_earlier;
        return view.getContext().getString(res);
    }
}
