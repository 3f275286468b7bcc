/*
 * Stores the arguments of a single TimedLabel call and replays that call with whichever composer
 * apply receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.List;

/**
 * Restart block of TimelineComposables.TimedLabel: shows the lyrics again with the arguments of
 * the call that created it.
 */
public final class TimedLabelRestart implements BinaryOperation {
    public final String lyricsText;
    public final Lyrics lyrics;
    public final List fallbackLines;
    public final long positionMs;
    public final Modifier modifier;
    /**
     * The changed mask of the original call, reused unchanged on every replay.
     */
    public final int changedFlags;

    public TimedLabelRestart(String lyricsText, Lyrics lyrics, List fallbackLines, long positionMs, Modifier modifier, int changedFlags) {
        this.lyricsText = lyricsText;
        this.lyrics = lyrics;
        this.fallbackLines = fallbackLines;
        this.positionMs = positionMs;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 is set before updateChangedFlags adjusts the mask; it is the bit the composable
        // bodies in this code pass to shouldExecute as its second argument.
        TimelineComposables.TimedLabel(this.lyricsText, this.lyrics, this.fallbackLines, this.positionMs, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
