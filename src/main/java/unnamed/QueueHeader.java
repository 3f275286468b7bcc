/*
 * Immutable header row of the queue list. The title must not be null. Equality, hash and text form
 * follow both fields, so two headers with the same title and flag count as equal.
 */
package unnamed;

/**
 * A section header of the play-queue list, optionally with a button that clears the queue.
 */
public final class QueueHeader implements QueueEntry {
    public final String title;
    public final boolean showClear;

    public QueueHeader(String title, boolean showClear) {
        // getClass() throws NullPointerException for a null title, which equals and hashCode rely
        // on.
        title.getClass();
        this.title = title;
        this.showClear = showClear;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueHeader)) {
            return false;
        }
        QueueHeader that = (QueueHeader) other;
        return this.title.equals(that.title) && this.showClear == that.showClear;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode() * 31 + Boolean.hashCode(this.showClear);
    }

    @Override
    public final String toString() {
        return "QueueHeader(title=" + this.title + ", showClear=" + this.showClear + ")";
    }
}
