package unnamed;

/**
 * Small posted actions chosen by kind. Kind 13 puts the navigation editor's announcement into its
 * live-region text view; the editor clears the text first and posts this, so the same message is
 * announced again after a second move.
 */
public final class SwitchedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((DropTargetView) this.first).announcementView.setText((CharSequence) this.second);
                return;
        }
    }
}
