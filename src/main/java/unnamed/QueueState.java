package unnamed;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The play-queue rows picked out by a selection: one QueueTrack per queue entry whose media id
 * is selected, in queue order, each with its index in the player's queue and its place relative
 * to the current item.
 */
public final class QueueState {
    public final List items;

    public QueueState(List items) {
        items.getClass();
        this.items = items;
    }

    /**
     * Walks the player's queue. Titles and artists missing from the metadata show the unknown
     * strings; the rating is the one the ratings map holds for the media id (0 when none).
     */
    public static QueueState build(Player player, Context context, Set selectedIds, Map ratings) {
        int count = player.getMediaItemCount();
        int current = player.getCurrentMediaItemIndex();
        ArrayList items = new ArrayList();
        for (int index = 0; index < count; index++) {
            MediaItem item = player.getMediaItemAt(index);
            if (!selectedIds.contains(item.mediaId)) {
                continue;
            }
            QueuePosition position = index < current ? QueuePosition.Played
                    : index == current ? QueuePosition.Current : QueuePosition.Upcoming;
            MediaMetadata metadata = item.mediaMetadata;
            CharSequence title = metadata.title;
            CharSequence artist = metadata.artist;
            Object rating = ratings != null ? ratings.get(item.mediaId) : null;
            TrackInfo info = new TrackInfo(
                    title != null ? title.toString() : context.getString(R.string.unknown_song_title),
                    artist != null ? artist.toString() : context.getString(R.string.unknown_artist),
                    item,
                    rating instanceof Number ? ((Number) rating).floatValue() : 0.0F);
            items.add(new QueueTrack(index, position, info));
        }
        return new QueueState(items);
    }
}
