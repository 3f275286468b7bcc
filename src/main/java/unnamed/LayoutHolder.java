/*
 * Pairs a Room database with its own MusicUtils, created with argument 0.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class LayoutHolder {
    public final RoomDatabase source;
    public final MusicUtils layoutCache;

    public LayoutHolder(RoomDatabase source) {
        this.source = source;
        this.layoutCache = new MusicUtils(0);
    }
}
