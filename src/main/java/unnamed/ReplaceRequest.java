package unnamed;

import java.util.List;

/**
 * A play queue to store in place of the stored one (MusicCoroutine kind 15): its media ids, its
 * entries (PlaybackQueueSnapshotItem), the current entry's stable key (null for none), the
 * current index and position, the queue mode and the extra flag.
 */
public final class ReplaceRequest {
    public final List mediaIds;
    public final List entries;
    public final String current;
    public final int index;
    public final long position;
    public final int mode;
    public final Boolean extra;

    public ReplaceRequest(List mediaIds, List entries, String current, int index, long position, int mode, boolean extra) {
        mediaIds.getClass();
        entries.getClass();
        this.mediaIds = mediaIds;
        this.entries = entries;
        this.current = current;
        this.index = index;
        this.position = position;
        this.mode = mode;
        this.extra = extra;
    }
}
