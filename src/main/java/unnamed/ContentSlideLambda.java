package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Composable title content of the artist title transition, by kind. 1 draws the library header
 * (a lambda of title, artist target and modifier) for what the transition shows: a title text
 * (the artist list or an artist's albums) or an artist target (a page nested over its albums); the
 * other argument stays null, and null draws the section's own title.
 */
public final class ContentSlideLambda implements Function4 {
    public final ComposableLambda header;
    public final int kind;

    public ContentSlideLambda(ComposableLambda header, int kind) {
        this.header = header;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        if ((flags & 6) == 0) {
            flags |= composer.changed(item) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            String title = item instanceof String ? (String) item : null;
            ArtistTransitionState target = item instanceof ArtistTransitionState ? (ArtistTransitionState) item : null;
            // The header compares its arguments itself (changed bits 0).
            this.header.invoke(title, target, modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
