/*
 * Holds every argument of one ChapterRow call so Compose can run that call again when the row's
 * recompose scope is invalidated. Compose calls apply with the composer and a changed value, and
 * apply passes the stored arguments back to ChapterRow unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Restart block of TimelineComposables.ChapterRow: runs the row again with the arguments of the
 * call that created it.
 */
public final class ChapterRowRestart implements BinaryOperation {
    public final float width;
    public final float extraHeight;
    public final PlayerUiState state;
    public final float elapsed;
    public final Function0 onLongPress;
    public final Function0 onSwipeLeft;
    public final Function0 onSwipeRight;
    public final Function0 onSingleTap;
    public final Function0 onDoubleTap;
    public final Function1 onSeek;
    /**
     * The changed bits of the original call; the rerun builds its flags from these rather than
     * from the value apply receives.
     */
    public final int changedFlags;

    public ChapterRowRestart(float width, float extraHeight, PlayerUiState state, float elapsed, Function0 onLongPress, Function0 onSwipeLeft, Function0 onSwipeRight, Function0 onSingleTap, Function0 onDoubleTap, Function1 onSeek, int changedFlags) {
        this.width = width;
        this.extraHeight = extraHeight;
        this.state = state;
        this.elapsed = elapsed;
        this.onLongPress = onLongPress;
        this.onSwipeLeft = onSwipeLeft;
        this.onSwipeRight = onSwipeRight;
        this.onSingleTap = onSingleTap;
        this.onDoubleTap = onDoubleTap;
        this.onSeek = onSeek;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Setting bit 0 marks the call as forced, so ChapterRow recomposes instead of skipping.
        // updateChangedFlags then adjusts the stored bits for the rerun.
        TimelineComposables.ChapterRow(this.width, this.extraHeight, this.state, this.elapsed, this.onLongPress, this.onSwipeLeft, this.onSwipeRight, this.onSingleTap, this.onDoubleTap, this.onSeek, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
