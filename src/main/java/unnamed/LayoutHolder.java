package unnamed;

/**
 * Each holder gets its own layout cache, created when the holder is built.
 */
public final class LayoutHolder {
    public final i03 source;
    public final MusicUtils layoutCache;

    public LayoutHolder(i03 source) {
        this.source = source;
        this.layoutCache = new MusicUtils(0);
    }
}
