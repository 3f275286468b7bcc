package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restart block of MusicUtils.nowPlayingBar. kind tells which exit registered it (0 no player,
 * 1 nothing playing, 2 the bar drawn); each runs the bar again the same way.
 */
public final class PlayerBarRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public PlayerBarRestart(Modifier modifier, Function0 onClick, int changed, int kind) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        MusicUtils.nowPlayingBar(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
