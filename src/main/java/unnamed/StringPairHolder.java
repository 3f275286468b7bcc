package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A selection that names an artist target of the artist screen, beside the album keys (StringPair)
 * that the same state can hold.
 */
public final class StringPairHolder {
    public final ArtistTransitionState target;

    public StringPairHolder(ArtistTransitionState target) {
        target.getClass();
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StringPairHolder && Intrinsics.areEqual(this.target, ((StringPairHolder) other).target);
    }

    @Override
    public int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public String toString() {
        return "ArtistTarget(target=" + this.target + ")";
    }
}
