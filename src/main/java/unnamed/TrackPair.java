/*
 * Groups a RoomDatabase with two MusicUtils instances, constructed with 1 and 2 and created
 * together for each pair.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class TrackPair {
    public final RoomDatabase scope;
    public final MusicUtils primaryTrack;
    public final MusicUtils secondaryTrack;

    public TrackPair(RoomDatabase scope) {
        this.scope = scope;
        this.primaryTrack = new MusicUtils(1);
        this.secondaryTrack = new MusicUtils(2);
    }
}
