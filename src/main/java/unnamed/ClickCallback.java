package unnamed;

/**
 * An R8-merged class of the app that MusicUtils only constructs (kind 2) and keeps in a static
 * field nobody reads; no member of it is called anywhere in the tree.
 */
public final class ClickCallback {
    public final int kind;

    public ClickCallback(int kind) {
        this.kind = kind;
    }
}
