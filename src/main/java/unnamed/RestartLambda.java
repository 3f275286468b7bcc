/*
 * Captures the arguments of one MusicContent call so Compose can replay that call when its scope
 * recomposes. apply takes the composer and an Integer. The Integer is only unboxed; the stored
 * changed bits, with the low force bit set, are passed on instead. Whatever kind holds, the switch
 * reaches its single default branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Restart block of a composable, chosen by kind: kind 2 runs ViewStyleUtils.MusicContent again
 * with the arguments of the call that created it and the caller's changed bits.
 */
public final class RestartLambda implements BinaryOperation {
    public final MediaItem item;
    public final Function1 onAlbumClick;
    public final Function1 onArtistClick;
    public final Function1 onPlayClick;
    public final ArtistSettings style;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public RestartLambda(MediaItem item, Function1 onAlbumClick, Function1 onArtistClick, Function1 onPlayClick,
            ArtistSettings style, Modifier modifier, int changed, int kind) {
        this.item = item;
        this.onAlbumClick = onAlbumClick;
        this.onArtistClick = onArtistClick;
        this.onPlayClick = onPlayClick;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            default:
                // updateChangedFlags turns the saved changed bits into the form a re-run expects.
                // The composer is the one handed to apply, not the one from the original call.
                ViewStyleUtils.MusicContent(this.item, this.onAlbumClick, this.onArtistClick, this.onPlayClick,
                        this.style, this.modifier, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
