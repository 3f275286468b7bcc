package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Per-song values the library lists sort and group by, read from a song's metadata; the now-playing
 * page's turn between cover and lyrics, and the load of its lyrics.
 */
public final class AppUtilsKt {
    /** Extras key of a song's play count (playback_stats.playCount carried on the item). */
    public static final String PLAY_COUNT_KEY = "com.draberen.music.extra.PLAY_COUNT";

    private AppUtilsKt() {
    }

    /**
     * The A-Z index letter of a song: the uppercase first letter or digit of its sort key
     * (FolderScreenKt.getSortKey) when it lies in 'A'..'Z', otherwise "#". Example: "apple" gives
     * "A", "3 doors" and an empty title give "#".
     */
    public static String getIndexLetter(MediaItem item) {
        String sortKey = FolderScreenKt.getSortKey(item);
        for (int index = 0; index < sortKey.length(); index++) {
            char ch = sortKey.charAt(index);
            if (Character.isLetterOrDigit(ch)) {
                char upper = Character.toUpperCase(ch);
                return 'A' <= upper && upper <= 'Z' ? String.valueOf(upper) : "#";
            }
        }
        return "#";
    }

    /**
     * A song's score (0 to 5): the first rating key of PlaybackUtils.ratingKeys found in its
     * extras, 0 when it has none.
     */
    public static long getRating(MediaItem item) {
        Bundle extras = item.mediaMetadata.extras;
        if (extras == null) {
            return 0L;
        }
        Iterator iterator = PlaybackUtils.ratingKeys.iterator();
        while (iterator.hasNext()) {
            Object value = extras.get((String) iterator.next());
            if (value instanceof Number) {
                return ((Number) value).longValue();
            }
        }
        return 0L;
    }

    /**
     * How often a song was played, from its extras; 0 when unknown.
     */
    public static long getPlayCount(MediaItem item) {
        Bundle extras = item.mediaMetadata.extras;
        return extras != null ? extras.getLong(PLAY_COUNT_KEY, 0L) : 0L;
    }

    /**
     * A tap on the now-playing disc: switches between the cover and the lyrics page. A disc drag or
     * fling still running (needle seek or scratch) ends first, as a needle release does
     * (ScratchPlayback.updateScratchPlayback: fling job cancelled, scratch sound silenced, disc
     * state back to no drag at the player's position).
     */
    public static void toggleVisualPage(androidx.compose.runtime.MutableState page, androidx.media3.common.Player controller,
                                        ScratchAudioPlayer scratch, androidx.compose.runtime.MutableState jobState,
                                        androidx.compose.runtime.MutableState discState) {
        if (((HashState) discState.getValue()).marker != DiscDragMode.None || jobState.getValue() != null) {
            ScratchPlayback.updateScratchPlayback(controller, scratch, jobState, discState);
        }
        page.setValue(page.getValue() == PlaybackPage.Cover ? PlaybackPage.Lyrics : PlaybackPage.Cover);
    }

    /**
     * The lyrics page's load: the lyrics of the song the controller plays, read on the IO dispatcher
     * from the files beside its audio file (LibraryDialogs.readLyrics); null without a song or
     * lyrics, and null when the controller has moved to another song while they were read. A suspend
     * function in its compiled form: LoadLyricsContinuation is its frame, keeping the controller
     * across the read, and re-enters it with the sign bit of its label set.
     */
    public static Object loadLyrics(Context context, Player controller, Continuation continuation) {
        LoadLyricsContinuation frame;
        if (continuation instanceof LoadLyricsContinuation && (((LoadLyricsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadLyricsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadLyricsContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                MediaItem song = controller.getCurrentMediaItem();
                if (song == null) {
                    return null;
                }
                frame.controller = controller;
                frame.label = 1;
                Function2 read = (scope, readContinuation) -> new Pair(song, LibraryDialogs.readLyrics(context, song));
                result = BuildersKt.withContext(Dispatchers.getIO(), read, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                controller = frame.controller;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Pair read = (Pair) result;
        MediaItem current = controller.getCurrentMediaItem();
        return current != null && current.mediaId.equals(((MediaItem) read.getFirst()).mediaId) ? read.getSecond() : null;
    }
}
