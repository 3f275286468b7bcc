package unnamed;

import java.util.Set;

/**
 * A finished delete of songs from the device: the keys of the items deleted and of those that
 * failed.
 */
public final class DeleteOutcome {
    public final Set deleted;
    public final Set failed;

    public DeleteOutcome(Set deleted, Set failed) {
        deleted.getClass();
        failed.getClass();
        this.deleted = deleted;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteOutcome)) {
            return false;
        }
        DeleteOutcome that = (DeleteOutcome) other;
        return this.deleted.equals(that.deleted) && this.failed.equals(that.failed);
    }

    @Override
    public final int hashCode() {
        return this.deleted.hashCode() * 31 + this.failed.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteOutcome(deleted=" + this.deleted + ", failed=" + this.failed + ")";
    }
}
