/*
 * Holds parsed lyrics as ordered TimedItem lines plus a synced flag, compared by value over both
 * fields; hasWordTimings scans the lines for word timings.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parsed lyrics: the lines in order, and whether they carry timestamps (synced) or are plain text.
 */
public final class Lyrics {
    public final List lines;
    public final boolean synced;

    public Lyrics(List lines, boolean synced) {
        // getClass() on a null list throws NullPointerException, so null lines are rejected before
        // storing.
        lines.getClass();
        this.lines = lines;
        this.synced = synced;
    }

    /**
     * True when some line has word timings.
     */
    public final boolean hasWordTimings() {
        // Stops at the first line with words; an empty list returns false.
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            if (!((TimedItem) iterator.next()).words.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lyrics)) {
            return false;
        }
        Lyrics other = (Lyrics) obj;
        return Intrinsics.areEqual(lines, other.lines) && synced == other.synced;
    }

    @Override
    public final int hashCode() {
        // Example: a lines hash of 2 and synced true give 2*31 + 1231 = 1293.
        return lines.hashCode() * 31 + Boolean.hashCode(synced);
    }

    @Override
    public final String toString() {
        return "Lyrics(lines=" + lines + ", synced=" + synced + ")";
    }
}
