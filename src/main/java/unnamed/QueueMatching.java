package unnamed;

import androidx.media3.common.MediaItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Matches a saved play-queue snapshot entry against a library item when the queue is restored:
 * by media id, or by stable key when the snapshot carries one (a blank stable key counts as none),
 * so an item whose MediaStore id changed after a rescan is still found.
 */
public final class QueueMatching {
    private QueueMatching() {
    }

    public static boolean matches(MediaItem item, PlaybackQueueSnapshotItem snapshot) {
        if (Intrinsics.areEqual(item.mediaId, snapshot.mediaId)) {
            return true;
        }
        return !StringsKt.isBlank(snapshot.stableKey) && Intrinsics.areEqual(PlaybackUtils.getStableKey(item), snapshot.stableKey);
    }
}
