/*
 * List adapter that binds MediaItem rows with a title, artist, duration, an optional quality badge
 * and a more button. It falls back to localized unknown labels when metadata is missing. The
 * playing marker uses the same currentId test in two places: getView for each bound row, and
 * refreshPlayingIndicators, which updates only the rows on screen without binding them again.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.StretchTextView;

import java.util.Arrays;
import java.util.List;

/**
 * Renders each MediaItem as one track row. The list, currentId and playing fields are read on
 * every bind, so a change to them only shows after the views are refreshed or rebound.
 */
public final class TrackListAdapter extends BaseAdapter {
    /**
     * Must be non-null, because getCount, getItem and getView read it without checks; getView
     * throws for a position past its end.
     */
    public List<MediaItem> list;
    public String currentId;
    public boolean playing;
    public Function1 listener;

    @Override
    public final int getCount() {
        return list.size();
    }

    @Override
    public final Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position serves as the id, so ids follow positions and shift when items are inserted
        // or removed.
        return i;
    }

    public final void refreshPlayingIndicators(ListView listView) {
        int childCount = listView.getChildCount();
        int i = 0;
        while (i < childCount) {
            // Child indexes count from the first visible row: when the first visible position is
            // 10, child 2 is list item 12.
            int position = i;
            i++;
            View lineOne;
            // getOrNull yields null when the list has become shorter than the rows on screen, and
            // such rows are left as they are.
            MediaItem item = (MediaItem) CollectionsKt.getOrNull(list, listView.getFirstVisiblePosition() + position);
            View visible = listView.getChildAt(position);
            if (visible != null) {
                lineOne = visible.findViewById(R.id.listview_item_line_one);
            } else {
                lineOne = null;
            }
            StretchTextView stretchTextView = lineOne instanceof StretchTextView ? (StretchTextView) lineOne : null;
            if (item != null) {
                if (stretchTextView != null) {
                    if (Intrinsics.areEqual(item.mediaId, currentId)) {
                        stretchTextView.setPlayingState(this.playing);
                    } else {
                        stretchTextView.setShowingPlayImage(false);
                    }
                }
            }
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View view2 = view;
        ViewGroup viewGroup2 = viewGroup;
        // A recycled row is reused as it is. A new row is inflated against the parent without
        // attaching, because the ListView adds it itself.
        if (view2 == null) {
            view2 = LayoutInflater.from(viewGroup2.getContext()).inflate(R.layout.item_track_list, viewGroup2, false);
        }
        View view3 = view2;
        MediaItem item = list.get(position);
        MediaMetadata metadata = item.mediaMetadata;
        String str;
        // The title falls back from displayTitle to title, then to the unknown-title string. The
        // artist below falls back from artist to albumArtist, then to the unknown-artist string.
        CharSequence obj = metadata.displayTitle;
        if (obj != null) {
            str = obj.toString();
        } else {
            CharSequence obj2 = metadata.title;
            if (obj2 != null) {
                str = obj2.toString();
            } else {
                str = viewGroup2.getContext().getString(R.string.unknown_song_title);
            }
        }
        String str2;
        obj = metadata.artist;
        if (obj != null) {
            str2 = obj.toString();
        } else {
            CharSequence obj3 = metadata.albumArtist;
            if (obj3 != null) {
                str2 = obj3.toString();
            } else {
                str2 = viewGroup2.getContext().getString(R.string.unknown_artist);
            }
        }
        View findViewById = view3.findViewById(R.id.listview_item_line_one);
        if (findViewById != null) {
            TextView textView = (TextView) findViewById;
            textView.setText(str);
            // The selected state is what lets a marquee-ellipsized TextView scroll long titles.
            textView.setSelected(true);
            textView.setTextColor(TextGrays.darkGray);
            if (textView instanceof StretchTextView) {
                StretchTextView stretchTextView = (StretchTextView) textView;
                // This is the same current-item test as in refreshPlayingIndicators, so binding
                // and refreshing agree. Other rows have their play image cleared, because a
                // recycled view may still show it.
                if (Intrinsics.areEqual(item.mediaId, currentId)) {
                    stretchTextView.setPlayingState(playing);
                } else {
                    stretchTextView.setShowingPlayImage(false);
                }
            }
        }
        View findViewById2 = view3.findViewById(R.id.listview_item_line_two);
        if (findViewById2 != null) {
            TextView textView2 = (TextView) findViewById2;
            textView2.setText(str2);
            textView2.setTextColor(TextGrays.lightGray);
        }
        View findViewById3 = view3.findViewById(R.id.tv_duration);
        if (findViewById3 != null) {
            TextView textView3 = (TextView) findViewById3;
            textView3.setVisibility(0);
            Long durationMs = metadata.durationMs;
            String duration;
            // A missing or non-positive duration shows empty text. Otherwise seconds are
            // truncated, so 245,900 ms shows 4:05. Minutes are not split into hours, so 3,700,000
            // ms shows 61:40.
            if (durationMs != null) {
                long millis = durationMs;
                int defaultColor = TextGrays.darkGray;
                if (millis <= 0L) {
                    duration = "";
                } else {
                    // Formats the duration as minutes:seconds
                    long seconds = millis / 1000L;
                    duration = String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60L), Long.valueOf(seconds % 60L)}, 2));
                }
            } else {
                duration = null;
            }
            textView3.setText(duration != null ? duration : "");
        }
        View findViewById4 = view3.findViewById(R.id.mime_type);
        if (findViewById4 != null) {
            ImageView imageView = (ImageView) findViewById4;
            Integer usIcon = null;
            int defaultColor2 = TextGrays.darkGray;
            BaseBundle baseBundle = item.mediaMetadata.extras;
            // The badge value in the extras picks one of six format icons; a missing bundle, a
            // missing key or an unrecognised value hides the image with GONE.
            String string = baseBundle != null ? baseBundle.getString("com.draberen.music.extra.AUDIO_QUALITY_BADGE") : null;
            if (string != null) {
                switch (string) {
                    case "ape":
                        usIcon = R.drawable.audio_quality_ape;
                        break;
                    case "cue":
                        usIcon = R.drawable.audio_quality_cue;
                        break;
                    case "wav":
                        usIcon = R.drawable.audio_quality_wav;
                        break;
                    case "aiff":
                        usIcon = R.drawable.audio_quality_aiff;
                        break;
                    case "alac":
                        usIcon = R.drawable.audio_quality_alac;
                        break;
                    case "flac":
                        usIcon = R.drawable.audio_quality_flac;
                        break;
                    default:
                        break;
                }
            }
            if (usIcon != null) {
                imageView.setVisibility(0);
                imageView.setImageResource(usIcon.intValue());
            } else {
                imageView.setVisibility(8);
            }
        }
        // The check box and the right-hand image are hidden on every bind, so a recycled row never
        // keeps them visible.
        View findViewById5 = view3.findViewById(R.id.cb_del);
        if (findViewById5 != null) {
            ((CheckBox) findViewById5).setVisibility(8);
        }
        View findViewById6 = view3.findViewById(R.id.iv_right);
        if (findViewById6 != null) {
            ((ImageView) findViewById6).setVisibility(8);
        }
        View findViewById7 = view3.findViewById(R.id.img_action_more);
        if (findViewById7 != null) {
            ImageView imageView2 = (ImageView) findViewById7;
            imageView2.setVisibility(0);
            imageView2.setClickable(true);
            // A focusable child inside a ListView row stops the row itself from receiving clicks,
            // so the button is made non-focusable while staying clickable.
            imageView2.setFocusable(false);
            // A new listener on each bind ties the button to this row's current item, not to the
            // item a recycled view showed last.
            imageView2.setOnClickListener(new ItemClickListener(3, this, item));
        }
        return view3;
    }
}
