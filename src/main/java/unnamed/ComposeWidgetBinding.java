package unnamed;

import java.util.List;

/**
 * Page content for the playback screen. Page ordinal 0 renders the player and ordinal 1 the list,
 * both built from values captured at construction.
 */
public final class ComposeWidgetBinding implements QuaternaryOperation {
    public final float width;
    public final float height;
    public final long startMs;
    public final long endMs;
    public final boolean enabled;
    public final boolean visible;
    public final BitmapHolder artwork;
    public final boolean selected;
    public final boolean active;
    public final ScratchState scratchState;
    public final Long badgeId;
    public final Float alphaOverride;
    public final boolean dimmed;
    public final float progress;
    public final String title;
    public final ActionFunction onClick;
    public final ActionFunction onLongClick;
    public final BinaryOperation onPlay;
    public final BinaryOperation onPause;
    public final BinaryOperation onNext;
    public final ActionFunction onPrevious;
    public final BinaryOperation onSeek;
    public final BinaryOperation onSeekBack;
    public final BinaryOperation onSeekForward;
    public final ActionFunction onStop;
    public final VerticalArrangement arrangement;
    public final List items;
    public final long durationMs;

    public ComposeWidgetBinding(float width, float height, long startMs, long endMs, boolean enabled, boolean visible, BitmapHolder artwork, boolean selected, boolean active, ScratchState scratchState, Long badgeId, Float alphaOverride, boolean dimmed, float progress, String title, ActionFunction onClick, ActionFunction onLongClick, BinaryOperation onPlay, BinaryOperation onPause, BinaryOperation onNext, ActionFunction onPrevious, BinaryOperation onSeek, BinaryOperation onSeekBack, BinaryOperation onSeekForward, ActionFunction onStop, VerticalArrangement arrangement, List items, long durationMs) {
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

    @Override // unnamed.QuaternaryOperation
    public final Object render(Object scopeArg, Object pageArg, Object composerArg, Object flagsArg) {
        ContentScope scope = (ContentScope) scopeArg;
        PlaybackPage playbackPage = (PlaybackPage) pageArg;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        scope.getClass();
        playbackPage.getClass();
        // When the caller left the page's change bits (0x30) empty, the composer is asked and the
        // result is recorded: 32 for changed, 16 for unchanged.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= composer.changed(playbackPage.ordinal()) ? 32 : 16;
        }
        // The body runs unless the flags masked by 0x91 equal exactly 144, i.e. 0x80 and 0x10
        // (page unchanged) are set and 0x01 is clear. Otherwise the whole group is skipped.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
            int ordinal = playbackPage.ordinal();
            String titleText = this.title;
            ActionFunction clickAction = this.onClick;
            BaseModifier modifier = BaseModifier.INSTANCE;
            // Any other ordinal still opens and closes a group before reporting the page as
            // unexpected, which keeps group starts and ends balanced.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startGroup(1186818093);
                    composer.endGroup(false);
                    ErrorReporter2.throwUnexpected();
                    return null;
                }
                composer.startGroup(1186877126);
                UiModifier fill = modifier.fullSize();
                ComposeStateKt.renderList(titleText, this.arrangement, this.items, this.durationMs, clickAction, fill, composer, 64);
                composer.endGroup(false);
            } else {
                composer.startGroup(1186819830);
                UiModifier fill = modifier.fullSize();
                // The player branch forwards every captured field. Both branches fill the full
                // available size.
                ComposeStateKt.renderPlayer(this.width, this.height, this.startMs, this.endMs, this.enabled, this.visible, this.artwork, this.selected, this.active, this.scratchState, this.badgeId, this.alphaOverride, this.dimmed, this.progress, titleText, clickAction, this.onLongClick, this.onPlay, this.onPause, this.onNext, this.onPrevious, this.onSeek, this.onSeekBack, this.onSeekForward, this.onStop, fill, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
