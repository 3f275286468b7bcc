/*
 * Node of a linked structure kept in SegmentState. Nodes sharing an index are chained through
 * nextInBucket under that index in the table's cache, and nodes can also sit in a chain headed by
 * the table's source field. dispatchDraw computes layout bounds for the node's placed layout node
 * and hands them to the listener. removeFromBucket unlinks the node from whichever chain holds it.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.spatial.RectManager;
import androidx.compose.ui.spatial.RelativeLayoutBounds;
import kotlin.jvm.functions.Function1;

public final class SpatialListNode {
    public final SegmentState table;
    public final int index;
    public final DelegatableNode bounds;
    public final Function1 listener;
    /**
     * Link used both in the cache chain for this index and in the chain starting at table.source.
     */
    public SpatialListNode nextInBucket;
    public long minX;
    public long minY;
    public long hashKey;

    public SpatialListNode(SegmentState table, int index, DelegatableNode bounds, Function1 listener) {
        this.table = table;
        this.index = index;
        this.bounds = bounds;
        this.listener = listener;
        this.hashKey = Long.MIN_VALUE;
    }

    /**
     * Does nothing when the layout node is not placed. When this node's coordinator is the outer
     * one, the given bounds go straight through; otherwise they are remapped first.
     */
    public final void dispatchDraw(long x, long y, long width, long height, float[] matrix) {
        long packedSize = this.table.packedSize;
        DelegatableNode lifecycleOwner = this.bounds;
        NodeCoordinator nodeCoordinator = ComposeUiBridges.requireCoordinator(lifecycleOwner, 2);
        LayoutNode properties = DelegatableNodeKt.requireLayoutNode(lifecycleOwner);
        RelativeLayoutBounds itemAnimator = null;
        if (properties.isPlaced()) {
            NodeChain layoutNode = properties.getNodes$ui_release();
            if (layoutNode.getOuterCoordinator$ui_release() != nodeCoordinator) {
                // x holds two ints. Each is converted to a float and the raw bits are repacked, so
                // a packed (3, 4) becomes an offset of (3f, 4f).
                long h0 = Float.floatToRawIntBits((int) (x >> 32));
                long h1 = Float.floatToRawIntBits((int) (x & 0xFFFFFFFFL));
                long packXY = (h1 & 0xFFFFFFFFL) | (h0 << 32);
                long offset = ComposeUiBridges.coordinatesSize(nodeCoordinator);
                // That offset is mapped between this node's coordinator and the layout node's
                // outer coordinator, then rounded to ints.
                long mapped = ComposeUiBridges.localPositionOf(layoutNode.getOuterCoordinator$ui_release(), nodeCoordinator, packXY);
                long rounded = ComposeUiBridges.offsetRound(mapped);
                // In this branch y is not used. The far corner is the rounded position plus the
                // coordinator size, added per 32-bit half, so (10, 20) with size (100, 50) gives
                // (110, 70).
                itemAnimator = ComposeUiBridges.relativeLayoutBounds(rounded, (((long) ((int) (rounded >> 32) + (int) (offset >> 32))) << 32) | (0xFFFFFFFFL & ((int) (rounded & 0xFFFFFFFFL) + (int) (offset & 0xFFFFFFFFL))), width, height, packedSize, matrix, lifecycleOwner);
            } else {
                itemAnimator = ComposeUiBridges.relativeLayoutBounds(x, y, width, height, packedSize, matrix, lifecycleOwner);
            }
        }
        // The listener is called only when bounds were computed.
        if (itemAnimator == null) return;
        this.listener.invoke(itemAnimator);
    }

    public final void removeFromBucket() {
        SegmentState table = this.table;
        MutableIntObjectMap cache = table.cache;
        int i = this.index;
        // The head stored at this index is taken out first. If it is this node, its successor
        // becomes the head; if there is no successor, the slot stays empty.
        SpatialListNode spatialListNode = (SpatialListNode) cache.remove(i);
        if (spatialListNode != null) {
            if (spatialListNode == this) {
                SpatialListNode spatialListNode2 = this.nextInBucket;
                this.nextInBucket = null;
                if (spatialListNode2 != null) {
                    cache.set(i, spatialListNode2);
                } else {
                    LayoutNode nodeCoordinator = DelegatableNodeKt.requireLayoutNode(this.bounds.getNode());
                    // hasRect, rectKey and RectList.release belong to the Compose this copy was
                    // made from. The served Compose 1.9.4 has none of them (its rects live as long
                    // as the node is attached), so they are reached by name here.
                    if ((Boolean) AppDataBridges.readHiddenField(nodeCoordinator, "hasRect")) {
                        RectManager rectManager = LayoutNodeKt.requireOwner(nodeCoordinator).getRectManager();
                        HiddenMemberBridges.callHidden(rectManager.getRects(), "release", new Class[]{int.class, boolean.class},
                                AppDataBridges.readHiddenField(nodeCoordinator, "rectKey"), false);
                    }
                }
                return;
            }
            // Put the removed head back, then unlink this node from its chain
            cache.set(i, spatialListNode);
            // Walks from the head with a trailing pointer; for a chain A, B, C, removing B sets
            // A's link to C. Reaching the end without a match falls through to the source chain
            // below.
            while (true) {
                SpatialListNode spatialListNode3;
                if ((spatialListNode3 = spatialListNode).nextInBucket == null) break;
                if (spatialListNode3.nextInBucket == this) {
                    spatialListNode3.nextInBucket = this.nextInBucket;
                    this.nextInBucket = null;
                    return;
                }
                spatialListNode = spatialListNode3.nextInBucket;
            }
        }
        SpatialListNode spatialListNode4;
        // Fallback for nodes not found under their index. If this node heads the source chain, the
        // head moves to its successor. Otherwise the walk keeps spatialListNode5 as the
        // predecessor and unlinks this node when found, leaving the chain untouched when the node
        // is absent.
        SpatialListNode spatialListNode5 = table.source;
        if (spatialListNode5 == this) {
            table.source = spatialListNode5.nextInBucket;
            this.nextInBucket = null;
        } else {
            SpatialListNode spatialListNode6;
            for (spatialListNode4 = spatialListNode5 != null ? spatialListNode5.nextInBucket : null; !(spatialListNode4 == null || spatialListNode4 == this); spatialListNode4 = spatialListNode6.nextInBucket) {
                spatialListNode5 = spatialListNode4;
                spatialListNode6 = spatialListNode4;
            }
            if (spatialListNode4 == this) {
                if (spatialListNode5 != null) {
                    spatialListNode5.nextInBucket = spatialListNode4.nextInBucket;
                }
                this.nextInBucket = null;
            }
        }
    }
}
