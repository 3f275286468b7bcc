/*
 * Stores a finished call's title, artist, song, click callback, two packed text colors, action
 * icon mode and both flag words, then passes them back unchanged to MusicUiComponents.songRow when
 * the runtime asks for a rerun.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.common.MediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiComponents.songRow: runs a search row again with the same arguments. */
public final class SongRowRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String artist;
    public final MediaItem song;
    public final Function0 onClick;
    public final long titleTextColor;
    public final long subtitleTextColor;
    public final SortMode mode;
    public final int changed;
    /**
     * Bits that tell songRow which parameters take their default values. They are passed on
     * exactly as stored.
     */
    public final int defaults;

    public SongRowRestart(String title, String artist, MediaItem song, Function0 onClick, long titleTextColor, long subtitleTextColor, SortMode mode, int changed, int defaults) {
        this.title = title;
        this.artist = artist;
        this.song = song;
        this.onClick = onClick;
        this.titleTextColor = titleTextColor;
        this.subtitleTextColor = subtitleTextColor;
        this.mode = mode;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Only changed is altered, with bit 0 set and then passed through updateChangedFlags; the
        // force argument is ignored.
        MusicUiComponents.songRow(this.title, this.artist, this.song, this.onClick, this.titleTextColor, this.subtitleTextColor, this.mode, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
