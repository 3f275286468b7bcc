/*
 * Helpers over a Media3 Player queue: reading a trimmed stable key and rewriting the rating in a
 * MediaItem's metadata extras, clamping start indexes, removing queued items by id, and replacing
 * the queue. Replacement goes through one custom session command when the player is a
 * MediaController, otherwise through playItemsAt; playAll and the mask overload both route into
 * replaceQueueItems.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.StringsKt;

public abstract class PlaybackUtils {
   /**
    * Keys treated as rating entries; withRating removes all of them and writes back only the
    * first.
    */
   public static final List ratingKeys = CollectionsKt.listOf(new String[]{"com.draberen.music.extra.RATING", "star", "score", "rating", "play_score"});

   /**
    * Returns null when extras are absent, the key is missing or the value is only whitespace;
    * otherwise the trimmed value.
    */
   public static final String getStableKey(MediaItem request) {
      BaseBundle extras;
      if ((extras = request.mediaMetadata.extras) != null) {
         String value = extras.getString("com.draberen.music.extra.STABLE_KEY");
         if (value != null) {
            String trimmed;
            if ((trimmed = StringsKt.trim((CharSequence) value).toString()) != null && trimmed.length() > 0) {
               return trimmed;
            }
         }
      }

      return null;
   }

   public static final Integer coerceIndex(int totalSize, int index) {
      // Null for a zero or negative size; otherwise the index clamped into range, e.g. size 5 with
      // index 9 gives 4 and index -2 gives 0.
      return totalSize <= 0 ? null : RangesKt.coerceIn(index, 0, totalSize - 1);
   }

   public static final void removeQueueItems(Player registry, Set<String> ids) {
      if (registry != null) {
         // Ids are trimmed by MediaIdMapper and empty ones dropped. If no key is left, nothing
         // is removed.
         kotlin.sequences.Sequence source = CollectionsKt.asSequence(ids);
         MediaIdMapper extractor = MediaIdMapper.INSTANCE;
         TransformingSequence mapped = new TransformingSequence(source, extractor);
         MediaIdFilter filter = MediaIdFilter.INSTANCE;
         Set keys = SequencesKt.toSet(new FilteredIterable(mapped, true, filter));
         if (!keys.isEmpty()) {
            // Walks from the last item down so a removal does not shift indexes still to be
            // visited; with ids matching items 1 and 3 of five, item 3 goes first and item 1 stays
            // at index 1.
            for (int index = registry.getMediaItemCount() - 1; -1 < index; index--) {
               if (keys.contains(registry.getMediaItemAt(index).mediaId)) {
                  registry.removeMediaItem(index);
               }
            }
         }
      }

   }

   public static final void replaceQueueItems(Player registry, List<MediaItem> items, int index, boolean shuffle) {
      if (registry != null) {
         Integer start;
         // An empty item list gives no start index, so nothing is sent or changed.
         if ((start = coerceIndex(items.size(), index)) != null) {
            int startIndex = start;
            // A MediaController gets a single replace command carrying items, start index and shuffle
            // flag. Other registries are driven locally.
            if (registry instanceof MediaController) {
               SessionCommand command = SessionCommands.REPLACE_QUEUE;
               Bundle extras = new Bundle();
               ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
               Iterator<MediaItem> iterator = items.iterator();
               while (iterator.hasNext()) {
                  // Each item is converted with its local configuration included.
                  converted.add(iterator.next().toBundleIncludeLocalConfiguration());
               }
               extras.putParcelableArrayList("replace_queue_media_items", new ArrayList(converted));
               extras.putInt("replace_queue_start_index", startIndex);
               extras.putBoolean("replace_queue_shuffle_mode", shuffle);
               ((MediaController)registry).sendCustomCommand(command, extras);
               return;
            }
            playItemsAt(registry, items, startIndex, shuffle);
         }

      }
   }

   public static void replaceQueueItems(Player registry, List items, int index, int mask) {
      // Bit 2 of mask forces a start at index 0; shuffle is always off.
      replaceQueueItems(registry, items, (mask & 2) != 0 ? 0 : index, false);
   }

   public static final void playItemsAt(Player registry, List<MediaItem> items, int index, boolean shuffle) {
      Integer start;
      if ((start = coerceIndex(items.size(), index)) != null) {
         int startIndex = start;
         // Shuffle and play-when-ready are set before the items, which start at startIndex from
         // position 0, followed by prepare and play.
         registry.setShuffleModeEnabled(shuffle);
         registry.setPlayWhenReady(true);
         registry.setMediaItems(items, startIndex, 0L);
         registry.prepare();
         registry.play();
      }

   }

   public static void playAll(Player registry, List<MediaItem> items) {
      // The empty check keeps nextInt from getting 0, which Kotlin's Random rejects; the random
      // start lies in 0 to size-1 and shuffle is on.
      if (registry != null && !items.isEmpty()) {
         int size = items.size();
         replaceQueueItems(registry, items, Random.Default.nextInt(size), true);
      }

   }

   public static final MediaItem withRating(int rate, MediaItem request) {
      // Clamped to 0..5: 7 becomes 5, and 0 or less stores no rating at all.
      int rating = RangesKt.coerceIn(rate, 0, 5);
      MediaMetadata metadata;
      Bundle existing;
      // Copies the existing extras into a new Bundle so the request's own metadata bundle is not
      // modified.
      Bundle extras = new Bundle((existing = (metadata = request.mediaMetadata).extras) == null ? new Bundle() : existing);
      Iterator iterator = ratingKeys.iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         extras.remove(key);
      }

      if (rating > 0) {
         extras.putLong("com.draberen.music.extra.RATING", (long)rating);
      }

      MediaMetadata.Builder metadataBuilder = metadata.buildUpon();
      metadataBuilder.setExtras(extras);
      MediaMetadata updated = metadataBuilder.build();
      MediaItem.Builder requestBuilder = request.buildUpon();
      requestBuilder.setMediaMetadata(updated);
      return requestBuilder.build();
   }
}
