package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.MediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiComponents.albumCoverItem: runs a search row's album cover again with the same arguments. */
public final class CoverRestart implements Function2<Composer, Integer, Unit> {
    public final MediaItem song;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public CoverRestart(MediaItem song, Modifier modifier, int changed, int kind) {
        this.song = song;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        MusicUiComponents.albumCoverItem(this.song, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
