/*
 * Feeds a ListView in one of two modes fixed by the constructor: mode 0 shows a now-playing queue
 * of QueueHeader and QueueTrack entries from queueItems, mode 1 a track list of HeaderItem and
 * IndexedSong rows. Some fields change meaning by mode: mode 1 reads appContext as the row List,
 * coverLoader as the media id String of the marked track, and selectedIds as a Set of selected
 * ids, so those must hold such values before rows are requested. Every override switches on
 * viewMode, and getItemViewType gives each layout its own type, so recycled views always match.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.StretchTextView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class PlaylistAdapter extends BaseAdapter {
    public static final int DEFAULT_MODE = 0;

    // 0 = now-playing queue, 1 = track list
    public final int viewMode;
    /**
     * LayoutInflater used by mode 0 getView; stays null in mode 1, where rows inflate from the
     * parent's context.
     */
    public Object inflater;
    /**
     * Mode 0 stores the application context here; mode 1 reads this field as its row List, so it
     * must be assigned one before the adapter is used.
     */
    public Object appContext;
    /**
     * Mode 0 holds the ArtistListHost that loads covers; mode 1 reads it as the media id String
     * compared against each row's mediaId.
     */
    public Object coverLoader;
    /**
     * Mode 0 rows; starts as an empty list.
     */
    public List queueItems;
    /**
     * Mode 0 starts with QueueCallbacks here, but refreshVisibleItems and mode 1 getView cast it
     * to a Set of media ids.
     */
    public Object selectedIds;
    /**
     * Checks the favorite box on the current queue row and is passed to setPlayingState on the
     * marked track row.
     */
    public boolean isFavorite;
    /**
     * Starts true in mode 0 and false in mode 1; gates item lookups and the upcoming arrow, while
     * the playing mark is shown only when it is false.
     */
    public boolean isActive;

    /**
     * Queue mode with no-op callbacks and an empty queue.
     */
    public PlaylistAdapter(Context context) {
        this.viewMode = 0;
        this.inflater = LayoutInflater.from(context);
        this.appContext = context.getApplicationContext();
        this.isActive = true;
        this.coverLoader = new ArtistListHost(context);
        this.queueItems = EmptyList.INSTANCE;
        // Do-nothing callbacks until a binder sets real ones.
        this.selectedIds = new QueueCallbacks((Function1) position -> {
            ((Integer) position).getClass();
            return Unit.INSTANCE;
        }, new DefaultListFactory(23), new DefaultSelectionPolicy(13), new DefaultListFactory(23), new DefaultSelectionPolicy(14));
    }

    /**
     * Track list mode; every other field keeps its default, null or false, until assigned
     * elsewhere.
     */
    public PlaylistAdapter() {
        this.viewMode = 1;
    }

    /**
     * Index of the first upcoming track (in track list mode, the first track), or -1 if none.
     */
    public final int findFirstUpcomingIndex() {
        int idx;
        switch (this.viewMode) {
            case 0:
                // Forward scan for the first QueueTrack marked Upcoming; headers and other
                // positions are skipped.
                Iterator iterator = queueItems.iterator();
                int i = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        idx = -1;
                        break;
                    }
                    Object item = iterator.next();
                    if (item instanceof QueueTrack &&
                            ((QueueTrack) item).position == QueuePosition.Upcoming) {
                        idx = i;
                        break;
                    }
                    i++;
                }
                // Boxing and unboxing leave idx unchanged, so a miss still returns -1.
                Integer result = idx >= 0 ? idx : null;
                return result != null ? result : -1;

            default:
                Iterator iter = ((List) appContext).iterator();
                int j = 0;
                while (true) {
                    if (!iter.hasNext()) {
                        j = -1;
                        break;
                    }
                    // The first IndexedSong counts, so rows [header, song, song] give 1.
                    if (iter.next() instanceof IndexedSong) {
                        break;
                    }
                    j++;
                }
                Integer r = j >= 0 ? j : null;
                return r != null ? r : -1;
        }
    }

    /**
     * Index of the last upcoming track (in track list mode, the last track), or -1 if none.
     */
    public final int findLastUpcomingIndex() {
        int idx;
        switch (this.viewMode) {
            case 0:
                // Starts past the last element and walks backward.
                ListIterator iterator = queueItems.listIterator(queueItems.size());
                int i = -1;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        idx = -1;
                        break;
                    }
                    Object item = iterator.previous();
                    if (item instanceof QueueTrack &&
                            ((QueueTrack) item).position == QueuePosition.Upcoming) {
                        // After previous(), nextIndex() is the index of the element just returned:
                        // in a 4-item queue with the last upcoming track at index 2, elements 3
                        // then 2 are visited and 2 is returned.
                        idx = iterator.nextIndex();
                        break;
                    }
                }
                Integer result = idx >= 0 ? idx : null;
                // i is never changed, so a miss returns -1.
                return result != null ? result : i;

            default:
                ListIterator iterator2 = ((List) appContext).listIterator(((List) appContext).size());
                int j = -1;
                while (true) {
                    if (!iterator2.hasPrevious()) {
                        j = -1;
                        break;
                    }
                    if (iterator2.previous() instanceof IndexedSong) {
                        // Same backward trick as queue mode, for the last IndexedSong.
                        j = iterator2.nextIndex();
                        break;
                    }
                }
                Integer r = j >= 0 ? j : null;
                return r != null ? r : -1;
        }
    }

    /**
     * Returns the media of the queue entry at [index] if it is an upcoming track,
     * or null otherwise or while the adapter is inactive.
     */
    public TrackInfo getQueueItemData(int index) {
        if (!isActive) return null;
        QueueTrack queueItem;
        // getOrNull returns null for an out-of-range index, so a bad index yields null rather than
        // an exception.
        Object item = CollectionsKt.getOrNull(queueItems, index);
        if (item instanceof QueueTrack) {
            queueItem = (QueueTrack) item;
        } else {
            queueItem = null;
        }
        if (queueItem == null) return null;

        if (queueItem.position != QueuePosition.Upcoming) {
            queueItem = null;
        }
        if (queueItem == null)
            return null;

        return queueItem.media;
    }

    /**
     * Mode 0 yields a TrackInfo and mode 1 a MediaItem; both give null while inactive.
     */
    public final Object getItemAt(int position) {
        switch (this.viewMode) {
            case 0:
                return getQueueItemData(position);

            default:
                if (!isActive) return null;
                return getTrackAt(position);
        }
    }

    /**
     * Returns the track at [position], or null if that entry is not a track.
     */
    public MediaItem getTrackAt(int position) {
        // Out-of-range positions and header rows both give null.
        Object item = CollectionsKt.getOrNull(((List) appContext), position);

        IndexedSong trackItem;
        if (item instanceof IndexedSong) {
            trackItem = (IndexedSong) item;
        } else {
            trackItem = null;
        }
        if (trackItem == null) return null;
        return trackItem.item;
    }

    /**
     * Updates the playing mark and check state of rows already on screen without rebinding them.
     */
    public void refreshVisibleItems(ListView listView, boolean hasSelection) {
        listView.getClass();
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Child i shows adapter position firstVisible + i, so child 2 with first visible 10
            // reads track 12; header rows give null and are left alone.
            MediaItem trackAt = getTrackAt(listView.getFirstVisiblePosition() + i);
            View childAt = listView.getChildAt(i);

            View findViewById = null;
            if (childAt != null) {
                findViewById = childAt.findViewById(R.id.listview_item_line_one);
            }
            StretchTextView textView = findViewById instanceof StretchTextView ? (StretchTextView) findViewById : null;

            if (childAt != null && textView != null && trackAt != null) {
                String str = trackAt.mediaId;

                // Only an inactive adapter marks the row whose media id matches coverLoader; every
                // other row has its play image hidden.
                if (!isActive && Intrinsics.areEqual(str, (String) coverLoader)) {
                    textView.setPlayingState(isFavorite);
                } else {
                    textView.setShowingPlayImage(false);
                }

                // Passes the caller's hasSelection, where getView always passes false.
                ListRowEditState.updateCheckState(childAt, isActive, ((Set) selectedIds).contains(str), hasSelection);
            }
        }
    }

    @Override
    public final int getCount() {
        switch (this.viewMode) {
            case 0:
                return queueItems.size();
            default:
                return ((List) appContext).size();
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (this.viewMode) {
            case 0:
                return queueItems.get(i);
            default:
                return ((List) appContext).get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.viewMode) {
            case 0:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Types must stay below getViewTypeCount: mode 0 uses 0 for headers, 1 for the current
        // track and 2 for the rest, and mode 1 uses 0 for headers and 1 for songs.
        switch (this.viewMode) {
            case 0:
                QueueEntry queueEntry = (QueueEntry) queueItems.get(i);

                if (queueEntry instanceof QueueHeader) {
                    return 0;
                }

                if (queueEntry instanceof QueueTrack) {
                    return ((QueueTrack) queueEntry).position == QueuePosition.Current ? 1 : 2;
                }

                // An entry that is neither header nor track is rejected.
                throw new NoWhenBranchMatchedException();
            default:
                Object element = ((List) appContext).get(i);

                if (element instanceof HeaderItem) {
                    return 0;
                }

                if (element instanceof IndexedSong) {
                    return 1;
                }

                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType returns in each mode.
        switch (this.viewMode) {
            case 0:
                return 3;
            default:
                return 2;
        }
    }

    @Override
    public final boolean isEnabled(int i) {
        // Only tracks are tappable. Mode 0 throws on a bad index; mode 1 returns false for one.
        switch (this.viewMode) {
            case 0:
                return queueItems.get(i) instanceof QueueTrack;
            default:
                return CollectionsKt.getOrNull(((List) appContext), i) instanceof IndexedSong;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.viewMode) {
            case 0: {
                // Mode 0 relies on coverLoader and inflater being set by the context constructor.
                ArtistListHost artistListHost = (ArtistListHost) this.coverLoader;
                LayoutInflater layoutInflater = (LayoutInflater) this.inflater;
                // Throws NullPointerException on a null parent.
                viewGroup.getClass();
                QueueEntry queueEntry = (QueueEntry) queueItems.get(i);

                if (!(queueEntry instanceof QueueHeader)) {
                    if (queueEntry instanceof QueueTrack) {
                        QueueTrack queueItem = (QueueTrack) queueEntry;
                        QueuePosition type = queueItem.position;
                        TrackInfo mediaData = queueItem.media;
                        View view2;

                        // A recycled view can be reused as is because the current track has its
                        // own view type and so its own layout.
                        if (type == QueuePosition.Current) {
                            if (view == null) {
                                view2 = layoutInflater.inflate(R.layout.legacy_playing_now_item, viewGroup, false);
                            } else {
                                view2 = view;
                            }
                            view2.setBackgroundResource(R.drawable.playing_queue_item_selector);
                            ((TextView) view2.findViewById(R.id.first_line_view)).setText(mediaData.title);
                            ((TextView) view2.findViewById(R.id.second_line_view)).setText(mediaData.artist);
                            View findViewById = view2.findViewById(R.id.album_cover);
                            findViewById.getClass();
                            ImageView imageView = (ImageView) findViewById;
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            // Loads the cover with an LP placeholder, sized to the cover zone
                            // width.
                            artistListHost.loadCover(imageView, mediaData.cover, R.drawable.playing_cover_lp,
                                    view2.getResources().getDimensionPixelSize(R.dimen.album_cover_zone_width));
                            RatingBar ratingBar = (RatingBar) view2.findViewById(R.id.rb_score);
                            // The old listener is removed before setRating so binding a recycled
                            // row does not notify the previous row's listener.
                            ratingBar.setOnRatingBarChangeListener(null);
                            ratingBar.setRating(mediaData.rating);
                            ratingBar.setIsIndicator(false);
                            ratingBar.setClickable(true);
                            ratingBar.setFocusable(false);
                            ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, mediaData));
                            CheckBox checkBox = (CheckBox) view2.findViewById(R.id.favorite);
                            // The favorite state belongs to the current track and is the same for
                            // whichever track fills this row.
                            checkBox.setChecked(isFavorite);
                            checkBox.setOnClickListener(new AdapterClickListener(this, 1));
                        } else {
                            if (view == null) {
                                view2 = layoutInflater.inflate(R.layout.legacy_playlist_normal_item, viewGroup, false);
                            } else {
                                view2 = view;
                            }
                            // Upcoming and other tracks share this layout, with a smaller
                            // placeholder and image width.
                            view2.setBackgroundResource(R.drawable.playing_queue_item_selector);
                            ((TextView) view2.findViewById(R.id.first_line_view)).setText(mediaData.title);
                            ((TextView) view2.findViewById(R.id.second_line_view)).setText(mediaData.artist);
                            View findViewById2 = view2.findViewById(R.id.album_cover);
                            findViewById2.getClass();
                            ImageView imageView2 = (ImageView) findViewById2;
                            imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            artistListHost.loadCover(imageView2, mediaData.cover, R.drawable.noalbumcover_120,
                                    view2.getResources().getDimensionPixelSize(R.dimen.listview_item_image_width));
                            // The row itself is not clickable, so taps go to the ListView's item
                            // handling.
                            view2.setClickable(false);
                            view2.setFocusable(false);
                            View findViewById3 = view2.findViewById(R.id.iv_right);
                            // The arrow shows only on upcoming tracks while active; INVISIBLE
                            // keeps its space so rows line up.
                            if (type == QueuePosition.Upcoming && isActive) {
                                findViewById3.setVisibility(View.VISIBLE);
                            } else {
                                findViewById3.setVisibility(View.INVISIBLE);
                            }
                            findViewById3.setClickable(false);
                            findViewById3.setFocusable(false);
                        }
                        return view2;
                    }

                    // A queue entry that is neither header nor track is rejected.
                    throw new NoWhenBranchMatchedException();
                }

                QueueHeader headerEntry = (QueueHeader) queueEntry;
                View v;
                if (view == null)
                    v = layoutInflater.inflate(R.layout.legacy_now_playing_header_layout, viewGroup, false);
                else
                    v = view;

                // Width -1 is MATCH_PARENT; the height is set on every bind, recycled views
                // included.
                v.setLayoutParams(new AbsListView.LayoutParams(-1,
                        v.getResources().getDimensionPixelSize(R.dimen.now_playing_header_height)));
                v.setBackgroundResource(R.drawable.list_title_bg);
                ((TextView) v.findViewById(R.id.header_name))
                        .setText(headerEntry.title);
                View clearBtn = (ImageButton) v.findViewById(R.id.clear_btn);
                // The clear button takes no space unless the header asks for it.
                clearBtn.setVisibility(headerEntry.showClear ? View.VISIBLE : View.GONE);
                clearBtn.setOnClickListener(new AdapterClickListener(this, 0));

                return v;
            }
            default:
                viewGroup.getClass();
                // Throws on an out-of-range index, like getItem.
                Object obj = ((List) appContext).get(i);

                if (obj instanceof HeaderItem) {
                    View v;
                    // The mode 1 constructor sets no inflater, so one is taken from the parent's
                    // context.
                    if (view == null)
                        v = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.smartlist_header, viewGroup, false);
                    else
                        v = view;

                    v.setBackgroundResource(R.drawable.smartlist_header_bg);
                    TextView textView = v.findViewById(R.id.text);
                    if (textView != null) {
                        // Header rows always show empty text.
                        textView.setText(null);
                    }

                    return v;
                }

                if (obj instanceof IndexedSong) {
                    MediaItem trackItem = ((IndexedSong) obj).item;
                    View v;
                    if (view == null) {
                        v = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.item_track_list, viewGroup, false);
                    } else {
                        v = view;
                    }

                    // Resets alpha and vertical offset so a recycled view with changed values is
                    // drawn opaque and in place.
                    v.setAlpha(1.0f);
                    v.setTranslationY(0.0f);

                    MediaMetadata mediaMetadata = trackItem.mediaMetadata;
                    String str = trackItem.mediaId;

                    // Title falls back from displayTitle to title, then to the unknown-song
                    // string.
                    CharSequence charSequence = mediaMetadata.displayTitle;
                    String title;
                    if (charSequence != null) {
                        title = charSequence.toString();
                    } else {
                        charSequence = mediaMetadata.title;
                        if (charSequence != null) {
                            title = charSequence.toString();
                        } else {
                            title = viewGroup.getContext().getString(R.string.unknown_song_title);
                        }
                    }

                    // Artist falls back from artist to subtitle, then to the unknown-artist
                    // string.
                    charSequence = mediaMetadata.artist;
                    String artist;
                    if (charSequence != null) {
                        artist = charSequence.toString();
                    } else {
                        charSequence = mediaMetadata.subtitle;
                        if (charSequence != null) {
                            artist = charSequence.toString();
                        } else {
                            artist = viewGroup.getContext().getString(R.string.unknown_artist);
                        }
                    }

                    View findViewById = v.findViewById(R.id.listview_item_line_one);
                    if (findViewById != null) {
                        TextView textView = (TextView) findViewById;
                        textView.setText(title);
                        // Selected so a marquee can scroll long titles.
                        textView.setSelected(true);
                        textView.setTextColor(TextGrays.darkGray);
                        StretchTextView tv = findViewById instanceof StretchTextView ? (StretchTextView) findViewById : null;

                        if (tv != null) {
                            // Same marking rule as refreshVisibleItems.
                            if (!isActive && Intrinsics.areEqual(str, (String) coverLoader)) {
                                tv.setPlayingState(isFavorite);
                            } else {
                                tv.setShowingPlayImage(false);
                            }
                        }
                    }

                    findViewById = v.findViewById(R.id.listview_item_line_two);
                    if (findViewById != null) {
                        TextView textView = (TextView) findViewById;
                        textView.setText(artist);
                        textView.setTextColor(TextGrays.lightGray);
                    }

                    findViewById = v.findViewById(R.id.tv_duration);
                    if (findViewById != null) {
                        TextView tv = (TextView) findViewById;
                        Long duration = mediaMetadata.durationMs;
                        String formatted = null;
                        // durationMs is divided by 1000 to seconds despite the local's name:
                        // 185000 ms gives 185 s, so 3 and 5, shown as "3:05".
                        if (duration != null && duration > 0) {
                            long millis = duration / 1000;
                            long minutes = millis / 60;
                            long seconds = millis % 60;
                            Object[] args = new Object[2];
                            args[0] = minutes;
                            args[1] = seconds;
                            formatted = String.format("%d:%02d", Arrays.copyOf(args, 2));
                        }

                        // A null or non-positive duration leaves the field empty.
                        tv.setText(formatted != null ? formatted : "");
                    }

                    View moreBtn = v.findViewById(R.id.img_action_more);
                    if (moreBtn != null) {
                        moreBtn.setClickable(true);
                        moreBtn.setFocusable(false);
                        // Each bind attaches a new listener bound to this row's track, so a
                        // recycled view never acts on its old track.
                        moreBtn.setOnClickListener(new ItemActionListener(8, this, trackItem));
                    }

                    ImageView badgeView = (ImageView) v.findViewById(R.id.mime_type);
                    if (badgeView != null) {
                        BaseBundle baseBundle = mediaMetadata.extras;
                        String badge = null;
                        if (baseBundle != null) {
                            // The badge string comes from the media's extras and may be absent.
                            badge = baseBundle.getString("com.draberen.music.extra.AUDIO_QUALITY_BADGE");
                        }

                        Integer resId = null;
                        if (badge != null) {
                            // Only these six values have an icon; any other value hides the badge.
                            switch (badge) {
                                case "wav":
                                    resId = R.drawable.audio_quality_wav;
                                    break;
                                case "ape":
                                    resId = R.drawable.audio_quality_ape;
                                    break;
                                case "flac":
                                    resId = R.drawable.audio_quality_flac;
                                    break;
                                case "cue":
                                    resId = R.drawable.audio_quality_cue;
                                    break;
                                case "aiff":
                                    resId = R.drawable.audio_quality_aiff;
                                    break;
                                case "alac":
                                    resId = R.drawable.audio_quality_alac;
                                    break;
                            }
                        }

                        if (resId != null) {
                            badgeView.setVisibility(View.VISIBLE);
                            badgeView.setImageResource(resId.intValue());
                        } else {
                            // GONE, so rows without a badge lose its space.
                            badgeView.setVisibility(View.GONE);
                        }
                    }

                    boolean isSelected = ((Set) selectedIds).contains(str);
                    // Check state follows the active flag and whether this id is selected, with
                    // hasSelection always false here.
                    ListRowEditState.updateCheckState(v, isActive, isSelected, false);

                    return v;
                }

                // A track list row that is neither header nor song is rejected.
                throw new NoWhenBranchMatchedException();
        }
    }
}
