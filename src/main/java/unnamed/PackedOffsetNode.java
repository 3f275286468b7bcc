/*
 * A SizedNode whose size is packed from two ints at construction and whose layoutChildren routes
 * by variant to one of three private handlers, each given the same constraints, density and
 * content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PackedOffsetNode extends SizedNode {
    public final int variant;

    /**
     * Masking second keeps a negative value out of the high half: first 2 and second -1 pack to
     * 0x00000002FFFFFFFF.
     */
    public PackedOffsetNode(int first, int second, int variant) {
        this.variant = variant;
        // first goes into the high 32 bits, second into the low 32 bits
        setSize(second & 0xffffffffL | (long) first << 32);
    }

    private final void handleStart(long constraints, float density, Function1 content) {
    }

    private final void handleEnd(long constraints, float density, Function1 content) {
    }

    private final void handleDrag(long constraints, float density, Function1 content) {
    }

    @Override
    public final void layoutChildren(long constraints, float density, Function1 content) {
        // 0 goes to handleStart, 1 to handleEnd, and any other value, negatives included, to
        // handleDrag.
        switch (this.variant) {
            case 0:
                handleStart(constraints, density, content);
                return;
            case 1:
                handleEnd(constraints, density, content);
                return;
            default:
                handleDrag(constraints, density, content);
                return;
        }
    }
}
