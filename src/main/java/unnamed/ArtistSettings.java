/*
 * Immutable settings value holding a set of artist-name separators, compared by value on that set.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistSettings {
    public final Set separators;

    public ArtistSettings(Set separators) {
        this.separators = separators;
    }

    public ArtistSettings() {
        // The no-argument form uses Kotlin's EmptySet, meaning no separators.
        this(EmptySet.INSTANCE);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArtistSettings)) return false;
        ArtistSettings that = (ArtistSettings) other;
        return Intrinsics.areEqual(separators, that.separators);
    }

    public int hashCode() {
        // hashCode calls separators.hashCode() directly, so separators must be non-null, even
        // though equals tolerates null through Intrinsics.areEqual.
        return separators.hashCode();
    }

    public String toString() {
        return "ArtistSettings(separators=" + separators + ")";
    }
}
