/*
 * Composable content lambda for an animated page switch: for each page it receives, it draws
 * either the playing-disc screen or the song list, filling the available space. All display values
 * and callbacks are captured up front. Both pages share the title and click action. The disc
 * screen also gets sizes, times, artwork, flags, drag state and transport callbacks, while the
 * list gets the arrangement, items and duration. invoke follows Compose's restartable pattern: it
 * records whether the page changed, then either composes the chosen branch in its own replace
 * group or skips to the group end.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.Modifier;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class ComposeWidgetBinding implements Function4 {
    public final float width;
    public final float height;
    public final long startMs;
    public final long endMs;
    public final boolean enabled;
    public final boolean visible;
    public final ImageBitmap artwork;
    public final boolean selected;
    public final boolean active;
    /**
     * The drag mode, and the flags and callbacks around it, are passed straight to
     * PlayingDiscScreen; none of them is read here.
     */
    public final DiscDragMode scratchState;
    public final Long badgeId;
    public final Float alphaOverride;
    public final boolean dimmed;
    public final float progress;
    public final String title;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final BinaryOperation onPlay;
    public final BinaryOperation onPause;
    public final BinaryOperation onNext;
    public final Function0 onPrevious;
    public final BinaryOperation onSeek;
    public final BinaryOperation onSeekBack;
    public final BinaryOperation onSeekForward;
    public final Function0 onStop;
    /**
     * arrangement, items and durationMs reach only SongListItem.
     */
    public final Lyrics arrangement;
    public final List items;
    public final long durationMs;

    public ComposeWidgetBinding(float width, float height, long startMs, long endMs, boolean enabled, boolean visible, ImageBitmap artwork, boolean selected, boolean active, DiscDragMode scratchState, Long badgeId, Float alphaOverride, boolean dimmed, float progress, String title, Function0 onClick, Function0 onLongClick, BinaryOperation onPlay, BinaryOperation onPause, BinaryOperation onNext, Function0 onPrevious, BinaryOperation onSeek, BinaryOperation onSeekBack, BinaryOperation onSeekForward, Function0 onStop, Lyrics arrangement, List items, long durationMs) {
        this.width = width;
        this.height = height;
        this.startMs = startMs;
        this.endMs = endMs;
        this.enabled = enabled;
        this.visible = visible;
        this.artwork = artwork;
        this.selected = selected;
        this.active = active;
        this.scratchState = scratchState;
        this.badgeId = badgeId;
        this.alphaOverride = alphaOverride;
        this.dimmed = dimmed;
        this.progress = progress;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSeek = onSeek;
        this.onSeekBack = onSeekBack;
        this.onSeekForward = onSeekForward;
        this.onStop = onStop;
        this.arrangement = arrangement;
        this.items = items;
        this.durationMs = durationMs;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object flagsArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        PlaybackPage playbackPage = (PlaybackPage) pageArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) flagsArg;
        // Both arguments are null-checked; getClass throws NullPointerException on null.
        scope.getClass();
        playbackPage.getClass();
        // When the caller has not already marked the page slot (bits 0x30), the composer compares
        // the page ordinal with the previous one: 32 means changed, 16 means unchanged.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= composer.changed(playbackPage.ordinal()) ? 32 : 16;
        }
        // Composition goes ahead unless the bits under mask 0x91 are exactly 144, a pattern that
        // includes the page-unchanged bit 16; the low bit is passed as shouldExecute's second
        // argument.
        if (composer.shouldExecute((changedFlags & 0x91) != 144, changedFlags & 1)) {
            int ordinal = playbackPage.ordinal();
            String titleText = this.title;
            Function0 clickAction = this.onClick;
            Modifier.Companion modifier = Modifier.Companion;
            // Ordinal 0 selects the disc screen and 1 the song list. Each gets its own
            // replace-group key, so switching pages replaces the content rather than reusing
            // slots.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Any other ordinal opens and closes an empty group, which keeps start and end
                    // calls paired, and then throws NoWhenBranchMatchedException.
                    composer.startReplaceGroup(1186818093);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1186877126);
                Modifier fill = SizeKt.fillMaxSize(modifier, 1.0f);
                // The trailing int is the changed mask handed to the child: 64 here and 0 for the
                // disc screen.
                PlayingDiscComposables.SongListItem(titleText, this.arrangement, this.items, this.durationMs, clickAction, fill, composer, 64);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1186819830);
                Modifier fill = SizeKt.fillMaxSize(modifier, 1.0f);
                PlayingDiscComposables.PlayingDiscScreen(this.width, this.height, this.startMs, this.endMs, this.enabled, this.visible, this.artwork, this.selected, this.active, this.scratchState, this.badgeId, this.alphaOverride, this.dimmed, this.progress, titleText, clickAction, this.onLongClick, this.onPlay, this.onPause, this.onNext, this.onPrevious, this.onSeek, this.onSeekBack, this.onSeekForward, this.onStop, fill, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
