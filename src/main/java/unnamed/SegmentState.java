/*
 * Caches drawing parameters and redraws list nodes at most once per frame. setParams stores the
 * new offsets, matrix and packed version and reports whether anything changed. updateSegment
 * stamps a node with the frame id before drawing it, so later calls for the same frame do nothing.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;

public final class SegmentState {
    public final MutableIntObjectMap cache;
    public long lastId;
    public long lastStart;
    public long lastEnd;
    public float[] matrix;
    public SpatialListNode source;
    public long packedSize;

    public SegmentState() {
        IntObjectMap initialState = IntObjectMapKt.emptyIntObjectMap();
        this.cache = new MutableIntObjectMap();
        this.lastId = -1L;
        this.lastStart = 0L;
        this.lastEnd = 0L;
    }

    /**
     * The height argument is compared with lastEnd and the width argument with lastStart. Any
     * non-null matrix counts as a change without being compared.
     */
    public final boolean setParams(long height, long width, float[] matrix, int versionX, int versionY) {
        boolean dirty = false;

        if (!ComposeUiBridges.intOffsetEqual(width, this.lastStart)) {
            this.lastStart = width;
            dirty = true;
        }
        if (!ComposeUiBridges.intOffsetEqual(height, this.lastEnd)) {
            this.lastEnd = height;
            dirty = true;
        }
        if (matrix != null) {
            this.matrix = matrix;
            dirty = true;
        }

        // versionX goes in the high 32 bits and versionY in the low 32. For example, 1 and 2 pack
        // to 0x0000000100000002. The mask stops a negative versionY from sign-extending into the
        // high half.
        long packedVersion = ((long) versionY & 0xFFFFFFFFL) | ((long) versionX << 32);
        if (packedVersion != this.packedSize) {
            this.packedSize = packedVersion;
            dirty = true;
        }

        return dirty;
    }

    public final void updateSegment(SpatialListNode node, long deltaX, long deltaY, float[] matrix, long frameId) {
        // The node's hashKey holds the id of the last frame it was drawn in.
        long lastFrame = node.hashKey;
        // redraw only for a newer frame or when the node has never been drawn
        boolean staleCull = frameId - lastFrame > 0L || lastFrame == Long.MIN_VALUE;

        if (staleCull) {
            // The stamp is written before drawing, so a repeat call in the same frame sees no
            // newer frame and skips.
            node.hashKey = frameId;

            long minX = node.minX;
            long minY = node.minY;

            node.dispatchDraw(minX, minY, deltaX, deltaY, matrix);
        }
    }
}
