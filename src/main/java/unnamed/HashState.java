package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the now-playing disc: what the current drag does (marker), the position the hand has
 * put the record or the tonearm at (null when none is held), whether the record plays reversed,
 * the tonearm's target position and angle while it is dragged and just after it is put down
 * (loopStart, loopEnd: the disc stands still and the arm stays at that angle while they are set)
 * and whether a capture is running. StateTimeoutCoroutine modes 0 and 1 clear the held values.
 */
public final class HashState {
    public final DiscDragMode marker;
    public final Long position;
    public final boolean reversed;
    public final Long loopStart;
    public final Float loopEnd;
    public final boolean capturing;

    public HashState(DiscDragMode marker, Long position, boolean reversed, Long loopStart, Float loopEnd, boolean capturing) {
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
     * is; a clear bit takes the new value: position for the positions (fields 1 and 3), loopEnd for
     * field 4. Any other clear bit keeps the field as well.
     */
    public static HashState update$default(HashState state, Long position, Float loopEnd, int mask) {
        return new HashState(state.marker, (mask & 2) != 0 ? state.position : position, state.reversed,
                (mask & 8) != 0 ? state.loopStart : position, (mask & 16) != 0 ? state.loopEnd : loopEnd, state.capturing);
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
        return this.marker == that.marker && Intrinsics.areEqual(this.position, that.position) && this.reversed == that.reversed
                && Intrinsics.areEqual(this.loopStart, that.loopStart) && Intrinsics.areEqual(this.loopEnd, that.loopEnd)
                && this.capturing == that.capturing;
    }

    @Override
    public int hashCode() {
        int hash = ((this.marker.hashCode() * 31 + (this.position == null ? 0 : this.position.hashCode())) * 31 + Boolean.hashCode(this.reversed)) * 31;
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
