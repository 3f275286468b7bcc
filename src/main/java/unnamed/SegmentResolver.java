/*
 * Computes a WrapInfo for a flow layout item by comparing int pairs packed into longs.
 * resolveSegment compares position with the pair in segmentInfo, and in its last case builds a new
 * position from startTimeUs, size and ceil and recurses once with alignment 0, which that call
 * settles without recursing again.
 */
package unnamed;

import androidx.collection.IntIntPair;
import androidx.compose.foundation.layout.FlowLayoutBuildingBlocks;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;

public final class SegmentResolver {
    public final FlowLayoutOverflowState owner;
    public final long startTimeUs;
    public final int offset;
    public final int size;

    public SegmentResolver(FlowLayoutOverflowState owner, long startTimeUs, int offset, int size) {
        this.owner = owner;
        this.startTimeUs = startTimeUs;
        this.offset = offset;
        this.size = size;
    }

    public final FlowLayoutBuildingBlocks.WrapEllipsisInfo applyWindow(FlowLayoutBuildingBlocks.WrapInfo previous, boolean fromStart, int alignment, int sequenceNumber, int start, int ceil) {
        if (previous.isLastItemInContainer()) {
            this.owner.getClass();
        }
        return null;
    }

    // Positions are packed as two ints: high 32 bits and low 32 bits.
    public final FlowLayoutBuildingBlocks.WrapInfo resolveSegment(boolean fromStart, int alignment, long position, IntIntPair segmentInfo, int sequenceNumber, int offset, int ceil, boolean isSandwiched, boolean trailing) {
        int start2 = offset + ceil;
        if (segmentInfo == null) {
            return new FlowLayoutBuildingBlocks.WrapInfo(true, true);
        }
        long endFullTimeUs = segmentInfo.packedValue;
        this.owner.getClass();
        // Stops with (true, true) once sequenceNumber reaches Integer.MAX_VALUE, or when the low
        // half of position is below the low half of segmentInfo; e.g. low halves 50 and 80 give
        // -30, which is negative.
        if (sequenceNumber >= Integer.MAX_VALUE || (int) (position & 0xFFFFFFFFL) - (int) (endFullTimeUs & 0xFFFFFFFFL) < 0) {
            return new FlowLayoutBuildingBlocks.WrapInfo(true, true);
        }
        // Alignment 0 always yields (false, false); so does an alignment below Integer.MAX_VALUE
        // when the high half of position is at least that of segmentInfo, e.g. 120 against 100.
        if (alignment == 0 || alignment < Integer.MAX_VALUE && (int) (position >> 32) - (int) (endFullTimeUs >> 32) >= 0) {
            Math.max(ceil, (int) (endFullTimeUs & 0xFFFFFFFFL));
            return new FlowLayoutBuildingBlocks.WrapInfo(false, false);
        }
        if (isSandwiched) {
            return new FlowLayoutBuildingBlocks.WrapInfo(true, true);
        }
        // The boundary uses the main-axis max of startTimeUs (the constraints) as its high half and
        // moves the low half back by size
        // and ceil.
        long segmentBoundary = LayoutNodeBridges.packIntIntPair(
                LayoutNodeBridges.mainAxisMax(this.startTimeUs),
                (int) (position & 0xFFFFFFFFL) - this.size - ceil
        );
        long segmentStart = LayoutNodeBridges.packIntIntPair(
                (int) (endFullTimeUs >> 32) - this.offset,
                (int) (endFullTimeUs & 0xFFFFFFFFL)
        );
        // The recursive call uses alignment 0 and isSandwiched true, so it returns at one of the
        // earlier checks; its second flag becomes this result's second flag.
        FlowLayoutBuildingBlocks.WrapInfo preceding = resolveSegment(fromStart, 0, segmentBoundary, LayoutNodeBridges.boxIntIntPair(segmentStart), sequenceNumber + 1, start2, 0, true, false);
        return new FlowLayoutBuildingBlocks.WrapInfo(true, preceding.isLastItemInContainer());
    }
}
