/*
 * Keeps one CaptionText call's line, style, highlight flag and flags, so Compose can draw that
 * line again by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

/**
 * Restart block of TimelineComposables.CaptionText: draws the line again with the arguments of the
 * call that created it.
 */
public final class CaptionTextRestart implements BinaryOperation {
    public final HlText line;
    public final TextStyle style;
    public final boolean highlight;
    public final int changedFlags;

    public CaptionTextRestart(HlText line, TextStyle style, boolean highlight, int changedFlags) {
        this.line = line;
        this.style = style;
        this.highlight = highlight;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, and the composer is the one
        // passed to this restart.
        TimelineComposables.CaptionText(this.line, this.style, this.highlight, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
