/*
 * Restart block kept by a recompose scope. On apply it treats the first argument as the Composer
 * and re-runs ImageButtons.StaticImage with the stored value, modifier, label and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Restart block that re-invokes ImageButtons.StaticImage with the stored arguments.
 */
public final class LyricsPageContent implements BinaryOperation {
    public final int value;
    public final Modifier modifier;
    public final String label;
    public final int changedFlags;

    public LyricsPageContent(int i, Modifier modifier, String str, int changedFlags) {
        this.value = i;
        this.modifier = modifier;
        this.label = str;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 marks the re-run as forced, so StaticImage does not skip its body.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ImageButtons.StaticImage(this.value, this.modifier, this.label, composer, flags);
        return Unit.INSTANCE;
    }
}
