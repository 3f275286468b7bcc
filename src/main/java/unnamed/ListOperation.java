/*
 * Slot-table apply operation with four shared instances chosen by kind, each reading its arguments
 * from a Frame2 as objects by index plus one int index. Kinds 0 and 1 insert a node top-down and
 * then bottom-up around an anchor, while kinds 2 and 3 write a slot value and handle remember
 * bookkeeping for both the new value and the old one.
 */
package unnamed;

public final class ListOperation extends Operator {
    public static final ListOperation SINGLE_FIRST = new ListOperation(1, 2, 0);
    public static final ListOperation SINGLE_SECOND = new ListOperation(1, 1, 1);
    public static final ListOperation PAIR_FIRST = new ListOperation(1, 2, 2);
    public static final ListOperation PAIR_SECOND = new ListOperation(1, 1, 3);
    public final int kind;

    public ListOperation(int i, int i2, int i3) {
        super(i, i2);
        this.kind = i3;
    }

    @Override
    public SlotAnchor slotAnchor(Frame2 frame) {
        // Reports which frame object holds the anchor: object 1 for kind 0, object 0 for kind 1;
        // kinds 2 and 3 defer to Operator.
        switch (this.kind) {
            case 0:
                return (SlotAnchor) frame.getObject(1);
            case 1:
                return (SlotAnchor) frame.getObject(0);
            default:
                return super.slotAnchor(frame);
        }
    }

    @Override
    public final void execute(Frame2 frame, Scope scope, Token token, Context2 context, Flags flags) {
        switch (this.kind) {
            case 0: {
                // Kind 0 builds the node from the factory in object 0, stores it in the anchor's
                // group, inserts it top-down at the index and then descends into it.
                Object value = ((ActionFunction) frame.getObject(0)).invoke();
                SlotAnchor anchor = (SlotAnchor) frame.getObject(1);
                int index = frame.getInt(0);
                // getClass only null-checks the anchor before anchorIndex resolves it.
                anchor.getClass();
                token.updateNode(token.anchorIndex(anchor), value);
                scope.insertTopDown(index, value);
                scope.down(value);
                return;
            }
            case 1: {
                SlotAnchor anchor = (SlotAnchor) frame.getObject(0);
                int index = frame.getInt(0);
                // Kind 1 ascends one level first, then inserts the node stored at the anchor's
                // group bottom-up at the index.
                scope.up();
                anchor.getClass();
                scope.insertBottomUp(index, token.nodeAt(token.anchorIndex(anchor)));
                return;
            }
            case 2: {
                Object value = frame.getObject(0);
                SlotAnchor anchor = (SlotAnchor) frame.getObject(1);
                int index = frame.getInt(0);
                // A RememberEntry being stored is moved from abandoning to remembering before the
                // write.
                if (value instanceof RememberEntry) {
                    RememberEntry entry = (RememberEntry) value;
                    context.abandoning.remove(entry);
                    context.remembering.add(entry);
                }
                // setSlot returns the replaced value: a RememberEntry is forgotten through the
                // context and a ReleasableSlot is released, while any other old value is simply
                // dropped.
                Object previous = token.setSlot(token.anchorIndex(anchor), index, value);
                if (previous instanceof RememberEntry) {
                    context.forget((RememberEntry) previous);
                } else if (previous instanceof ReleasableSlot) {
                    ((ReleasableSlot) previous).release();
                }
                return;
            }
            default: {
                Object value = frame.getObject(0);
                int index = frame.getInt(0);
                if (value instanceof RememberEntry) {
                    RememberEntry entry = (RememberEntry) value;
                    context.abandoning.remove(entry);
                    context.remembering.add(entry);
                }
                // Same as kind 2, but the slot lies in token.currentGroup rather than an anchor's
                // group, so this kind reads no anchor.
                Object previous = token.setSlot(token.currentGroup, index, value);
                if (previous instanceof RememberEntry) {
                    context.forget((RememberEntry) previous);
                } else if (previous instanceof ReleasableSlot) {
                    ((ReleasableSlot) previous).release();
                }
                return;
            }
        }
    }
}
