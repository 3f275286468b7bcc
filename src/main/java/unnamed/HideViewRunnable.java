/*
 * Runnable that hides one view of the owning SelectableRowView: kind 0 hides buttonRow, any other
 * kind hides rowContainer.
 */
package unnamed;

public final class HideViewRunnable implements Runnable {

    public final SelectableRowView owner;
    public final int kind;

    public HideViewRunnable(SelectableRowView owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Visibility 8 is View.GONE, so the view also stops taking layout space.
                this.owner.buttonRow.setVisibility(8);
                break;
            default:
                this.owner.rowContainer.setVisibility(8);
                break;
        }
    }
}
