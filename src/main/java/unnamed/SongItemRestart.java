/*
 * Keeps the arguments of one finished call and replays them into MusicUiComponents.songItem with
 * the composer the runtime supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.common.MediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiComponents.songItem: runs a matched song's row again with the same arguments. */
public final class SongItemRestart implements Function2<Composer, Integer, Unit> {
    public final MediaItem song;
    public final boolean isCurrent;
    public final Function0 onClick;
    public final int changed;

    public SongItemRestart(MediaItem song, boolean isCurrent, Function0 onClick, int changed) {
        this.song = song;
        this.isCurrent = isCurrent;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // The force argument is ignored; the stored changed flags get bit 0 set and pass through
        // updateChangedFlags.
        MusicUiComponents.songItem(this.song, this.isCurrent, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
