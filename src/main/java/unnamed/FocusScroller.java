package unnamed;

/**
 * How the lyrics list brings its focus line into view: synced (Timed) lyrics follow playback with
 * an animated scroll, static and fallback lines jump there. The focus line sits a third of the way
 * down the list's box (scrollHolder's measured height).
 */
public final class FocusScroller {
    public final PlaybackLyricsRenderModel renderModel;
    public final ScrollHolder scrollHolder;

    public FocusScroller(PlaybackLyricsRenderModel renderModel, ScrollHolder scrollHolder) {
        this.renderModel = renderModel;
        this.scrollHolder = scrollHolder;
    }

    public final boolean animated() {
        return this.renderModel.mode == TimingMode.Timed;
    }

    /** Scroll offset (px) that puts the focus line a third of the way down the box. */
    public final int focusOffsetPx() {
        return -(this.scrollHolder.viewportHeightPx / 3);
    }
}
