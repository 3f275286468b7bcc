package unnamed;

public final class SegmentResolver {
    public final SegmentOwner owner;
    public final long startTimeUs;
    public final int offset;
    public final int size;

    public SegmentResolver(SegmentOwner owner, long startTimeUs, int offset, int size) {
        this.owner = owner;
        this.startTimeUs = startTimeUs;
        this.offset = offset;
        this.size = size;
    }

    public final FocusTraversal applyWindow(SegmentResult previous, boolean fromStart, int alignment, int sequenceNumber, int start, int ceil) {
        if (previous.exceeded) {
            this.owner.getClass();
        }
        return null;
    }

    // Positions are packed as two ints: high 32 bits and low 32 bits.
    public final SegmentResult resolveSegment(boolean fromStart, int alignment, long position, PackedOffset segmentInfo, int sequenceNumber, int offset, int ceil, boolean isSandwiched, boolean trailing) {
        int start2 = offset + ceil;
        if (segmentInfo == null) {
            return new SegmentResult(true, true);
        }
        long endFullTimeUs = segmentInfo.value;
        this.owner.getClass();
        // The sequenceNumber guard keeps sequenceNumber + 1 in the recursive call from
        // overflowing. A low half of position below the end's low half also ends the search as
        // exceeded.
        if (sequenceNumber >= Integer.MAX_VALUE || (int) (position & 0xFFFFFFFFL) - (int) (endFullTimeUs & 0xFFFFFFFFL) < 0) {
            return new SegmentResult(true, true);
        }
        // Alignment 0 always returns here, so a recursive call stops at this point or earlier.
        if (alignment == 0 || alignment < Integer.MAX_VALUE && (int) (position >> 32) - (int) (endFullTimeUs >> 32) >= 0) {
            Math.max(ceil, (int) (endFullTimeUs & 0xFFFFFFFFL));
            return new SegmentResult(false, false);
        }
        if (isSandwiched) {
            return new SegmentResult(true, true);
        }
        // The boundary uses the start time as its high half and moves the low half back by size
        // and ceil.
        long segmentBoundary = PackedOffset.pack(
                InsetsAccessor.toInt(this.startTimeUs),
                (int) (position & 0xFFFFFFFFL) - this.size - ceil
        );
        // The segment start moves the end's high half back by offset and keeps its low half.
        long segmentStart = PackedOffset.pack(
                (int) (endFullTimeUs >> 32) - this.offset,
                (int) (endFullTimeUs & 0xFFFFFFFFL)
        );
        // Recursion is at most one level deep, because alignment 0 returns at the check above.
        SegmentResult preceding = resolveSegment(fromStart, 0, segmentBoundary, new PackedOffset(segmentStart), sequenceNumber + 1, start2, 0, true, false);
        return new SegmentResult(true, preceding.exceeded);
    }
}
