/*
 * Backs a ListView of saved songs. getView inflates or reuses a row and fills it from the
 * MediaItem inside each Versioned entry: title, an artist line with the album appended, artwork,
 * quality badge, selection checkbox and overflow button. It then applies now-playing and edit-mode
 * state. The fields items, playingId, playing, selectedIds and editMode are read on every bind.
 * refreshVisibleItems re-applies only the now-playing and edit state to rows already on screen, so
 * a caller that changes those fields can update the visible rows without a full rebind.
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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.EditableLayout;
import com.draberen.music.ui.widgets.StretchTextView;

import java.util.List;
import java.util.Set;

/**
 * List adapter for saved songs. Each item is a Versioned wrapping a MediaItem. The adapter
 * starts empty, outside edit mode, with nothing selected.
 */
public final class SavedSongsAdapter extends BaseAdapter {
    public final ArtistListHost imageLoader;
    public List items = EmptyList.INSTANCE;
    /**
     * Media id of the current track; only the row whose mediaId equals it shows play state.
     */
    public String playingId;
    public boolean playing;
    // Does nothing until a binder sets the real callback.
    public Function1 onItemMenuClick = (Function1) item -> Unit.INSTANCE;
    /**
     * Media ids of checked rows, used for the checkbox and the EditableLayout checked flag.
     */
    public Set selectedIds = EmptySet.INSTANCE;
    public boolean editMode = false;

    public SavedSongsAdapter(ArtistListHost artistListHost) {
        this.imageLoader = artistListHost;
    }

    /**
     * Shows the left block, hides the right block and hides the overflow button in edit mode. When
     * the row is an EditableLayout, it passes on the edit flag and whether this item's mediaId is
     * selected. The animate flag is passed through so a refresh can animate the change.
     */
    public final void applyEditState(View root, MediaItem hit, boolean animate) {
        boolean checked = this.selectedIds.contains(hit.mediaId);
        View leftView = root.findViewById(R.id.ll_left);
        if (leftView != null) {
            leftView.setVisibility(0);
        }
        View rightView = root.findViewById(R.id.rl_right);
        if (rightView != null) {
            rightView.setVisibility(8);
        }
        View moreButton = root.findViewById(R.id.btn_more);
        if (moreButton != null) {
            moreButton.setVisibility(this.editMode ? 8 : 0);
        }
        // Rows that are not an EditableLayout skip the edit-mode toggle; setting root to null
        // turns the cast below into a null.
        if (!(root instanceof EditableLayout)) {
            root = null;
        }
        EditableLayout editableLayout = (EditableLayout) root;
        if (editableLayout != null) {
            editableLayout.setEditMode(this.editMode, checked, animate);
        }
    }

    /**
     * Only a StretchTextView title carries the play indicator. Outside edit mode the matching row
     * shows the playing state; every other row, and every row in edit mode, has the indicator
     * hidden, which also clears it from a recycled view.
     */
    public final void updateNowPlaying(View root, MediaItem hit) {
        View trackView = root.findViewById(R.id.track_name);
        StretchTextView stretchTextView = (StretchTextView) (trackView instanceof StretchTextView ? trackView : null);
        if (stretchTextView == null) {
            return;
        }
        if (!this.editMode && Intrinsics.areEqual(hit.mediaId, this.playingId)) {
            stretchTextView.setPlayingState(this.playing);
        } else {
            stretchTextView.setShowingPlayImage(false);
        }
    }

    public final void refreshVisibleItems(ListView listView, boolean animateEnter) {
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Child index i maps to adapter position firstVisiblePosition + i; for example, with
            // 12 as the first visible position, child 3 shows item 15.
            int firstVisiblePosition = listView.getFirstVisiblePosition() + i;
            View childAt = listView.getChildAt(i);
            if (childAt != null) {
                // getOrNull skips children whose position is past the end of items instead of
                // throwing.
                Versioned entry = (Versioned) CollectionsKt.getOrNull(this.items, firstVisiblePosition);
                if (entry != null) {
                    MediaItem request = entry.item;
                    updateNowPlaying(childAt, request);
                    applyEditState(childAt, request, animateEnter);
                }
            }
        }
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        String str = ((Versioned) this.items.get(position)).item.mediaId;
        // A numeric media id becomes the item id, so "1042" gives 1042; a non-numeric id such as
        // "abc" falls back to the row position.
        Long longOrNull = StringsKt.toLongOrNull(str);
        return longOrNull == null ? position : longOrNull.longValue();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        String title;
        String artist;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_songs, parent, false);
        }
        View itemView = convertView;
        final MediaItem artworkRequest = ((Versioned) this.items.get(position)).item;
        MediaMetadata mediaMetadata = artworkRequest.mediaMetadata;
        CharSequence displayTitle = mediaMetadata.displayTitle;
        // The title prefers displayTitle, then title, then the unknown-song string.
        if (displayTitle == null || (title = displayTitle.toString()) == null) {
            CharSequence charSequence = mediaMetadata.title;
            if (charSequence != null) {
                title = charSequence.toString();
            } else {
                title = parent.getContext().getString(R.string.unknown_song_title);
            }
        }
        CharSequence artistText = mediaMetadata.artist;
        // The artist prefers artist, then subtitle, then the unknown-artist string.
        if (artistText == null || (artist = artistText.toString()) == null) {
            CharSequence charSequence2 = mediaMetadata.subtitle;
            if (charSequence2 != null) {
                artist = charSequence2.toString();
            } else {
                artist = parent.getContext().getString(R.string.unknown_artist);
            }
        }
        CharSequence charSequence3 = mediaMetadata.albumTitle;
        String album = charSequence3 != null ? charSequence3.toString() : null;
        // A non-blank album is appended, so artist "A" and album "B" give "A - B"; an album of
        // only spaces is left out.
        if (album != null && !StringsKt.isBlank(album)) {
            artist = artist.concat(" - ").concat(album);
        }
        // Clears selected and activated state that a recycled row may still carry from its
        // previous item.
        itemView.setSelected(false);
        itemView.setActivated(false);
        TextView titleView = (TextView) itemView.findViewById(R.id.track_name);
        if (titleView != null) {
            titleView.setText(title);
            // A selected title can marquee if the layout sets marquee ellipsizing.
            titleView.setSelected(true);
            if (titleView instanceof StretchTextView) {
                updateNowPlaying(itemView, artworkRequest);
            }
        }
        TextView artistView = (TextView) itemView.findViewById(R.id.artist_name);
        if (artistView != null) {
            artistView.setText(artist);
        }
        ImageView coverView = (ImageView) itemView.findViewById(R.id.circle_cover);
        if (coverView != null) {
            // The artwork is requested at the list image width in pixels, with noalbumcover_120 as
            // the fallback drawable.
            int dimensionPixelSize = parent.getResources().getDimensionPixelSize(R.dimen.listview_item_image_width);
            this.imageLoader.loadArtwork(coverView, artworkRequest, R.drawable.noalbumcover_120, dimensionPixelSize);
        }
        ImageView qualityView = (ImageView) itemView.findViewById(R.id.song_quality);
        if (qualityView != null) {
            BaseBundle bundle = mediaMetadata.extras;
            String badge;
            if (bundle != null) {
                badge = bundle.getString("com.draberen.music.extra.AUDIO_QUALITY_BADGE");
            } else {
                badge = null;
            }
            // An audio-quality badge string in the item's extras picks the drawable; missing
            // extras, a missing key or an unknown value hides the icon.
            Integer badgeRes = badge != null ? switch (badge) {
                case "ape" -> Integer.valueOf(R.drawable.audio_quality_ape);
                case "cue" -> Integer.valueOf(R.drawable.audio_quality_cue);
                case "wav" -> Integer.valueOf(R.drawable.audio_quality_wav);
                case "aiff" -> Integer.valueOf(R.drawable.audio_quality_aiff);
                case "alac" -> Integer.valueOf(R.drawable.audio_quality_alac);
                case "flac" -> Integer.valueOf(R.drawable.audio_quality_flac);
                default -> null;
            } : null;
            if (badgeRes == null) {
                qualityView.setVisibility(8);
            } else {
                qualityView.setVisibility(0);
                qualityView.setImageResource(badgeRes.intValue());
            }
        }
        ImageView vipView = (ImageView) itemView.findViewById(R.id.song_vip);
        if (vipView != null) {
            // The VIP icon is hidden on every row.
            vipView.setVisibility(8);
        }
        CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.cb_del);
        if (checkBox != null) {
            checkBox.setChecked(this.selectedIds.contains(artworkRequest.mediaId));
        }
        View moreButton = itemView.findViewById(R.id.btn_more);
        if (moreButton != null) {
            moreButton.setVisibility(this.editMode ? 8 : 0);
            moreButton.setClickable(true);
            // The button does not take focus, so focus stays with the list row.
            moreButton.setFocusable(false);
            // Each bind installs a new listener that captures this row's MediaItem, so a recycled
            // button never reports the previous item.
            moreButton.setOnClickListener(new DispatchClickListener(4, this, artworkRequest));
        }
        // Edit state is applied last and without animation, so a freshly bound row appears already
        // in its final state.
        applyEditState(itemView, artworkRequest, false);
        return itemView;
    }
}
