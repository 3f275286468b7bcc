package unnamed;

/**
 * What a drag on the now-playing disc is doing: nothing, moving the tonearm to seek, or scratching
 * the record by hand.
 */
public enum DiscDragMode {
    None,
    NeedleSeek,
    DiscScratch
}
