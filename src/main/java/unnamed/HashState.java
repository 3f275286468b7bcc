package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the now-playing disc: what the current drag does (marker), the position it holds,
 * whether the record plays reversed, the A-B loop bounds and whether a capture is running.
 */
public final class HashState {
    public final DiscDragMode marker;
    public final long position;
    public final boolean reversed;
    public final Long loopStart;
    public final Float loopEnd;
    public final boolean capturing;

    public HashState(DiscDragMode marker, long position, boolean reversed, Long loopStart, Float loopEnd, boolean capturing) {
        marker.getClass();
        this.marker = marker;
        this.position = position;
        this.reversed = reversed;
        this.loopStart = loopStart;
        this.loopEnd = loopEnd;
        this.capturing = capturing;
    }

    /**
     * A copy with some fields replaced. Bit n of mask set keeps field n (in constructor order) as it
     * is; a clear bit takes the new value. Only position (field 1) and loopEnd (field 4) have new
     * values here; any other clear bit keeps the field as well.
     */
    public static HashState update$default(HashState state, long position, Float loopEnd, int mask) {
        return new HashState(state.marker, (mask & 2) != 0 ? state.position : position, state.reversed, state.loopStart,
                (mask & 16) != 0 ? state.loopEnd : loopEnd, state.capturing);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HashState)) {
            return false;
        }
        HashState that = (HashState) other;
        return this.marker == that.marker && this.position == that.position && this.reversed == that.reversed
                && Intrinsics.areEqual(this.loopStart, that.loopStart) && Intrinsics.areEqual(this.loopEnd, that.loopEnd)
                && this.capturing == that.capturing;
    }

    @Override
    public int hashCode() {
        int hash = ((this.marker.hashCode() * 31 + Long.hashCode(this.position)) * 31 + Boolean.hashCode(this.reversed)) * 31;
        hash = (hash + (this.loopStart == null ? 0 : this.loopStart.hashCode())) * 31;
        hash = (hash + (this.loopEnd == null ? 0 : this.loopEnd.hashCode())) * 31;
        return hash + Boolean.hashCode(this.capturing);
    }

    @Override
    public String toString() {
        return "DiscState(marker=" + this.marker + ", position=" + this.position + ", reversed=" + this.reversed
                + ", loopStart=" + this.loopStart + ", loopEnd=" + this.loopEnd + ", capturing=" + this.capturing + ")";
    }
}
