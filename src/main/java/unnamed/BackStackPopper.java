/*
 * Operator step that ends a saved group. It reads the GroupKey from object slot 0 of the frame.
 * When the context holds a group for that key, it makes the last saved StackState current again
 * and then drops the group. If the context has no group map, or no group for that key, it returns
 * without changing anything.
 */
package unnamed;

import java.util.ArrayList;

// 移除当前键对应的分组, 并恢复上一个保存的状态
public final class BackStackPopper extends Operator {
    /**
     * Shared instance. The counts 0, 1, 1 go to Operator as the int, object and slot counts,
     * matching the single object read from frame slot 0.
     */
    public static final BackStackPopper INSTANCE = new BackStackPopper(0, 1, 1);

    @Override
    public final void execute(Frame2 frame, Scope scope, Token token, Context2 ctx, Flags flags) {
        GroupKey key = (GroupKey) frame.getObject(0);

        GroupMap stackElements = ctx.groups;
        if (stackElements == null) {
            return;
        }
        DisposableGroup itemSet = (DisposableGroup) stackElements.get(key);
        if (itemSet == null) {
            return;
        }
        ArrayList list = ctx.savedStates;
        if (list != null) {
            // The last entry is popped, so saved states come back in reverse order of saving. The
            // list must not be empty here, because remove(size() - 1) on an empty list throws. A
            // null entry is removed without changing the current state.
            StackState item = (StackState) list.remove(list.size() - 1);
            if (item != null) {
                ctx.currentState = item;
            }
        }
        // The group is removed even when the context has no saved-state list.
        stackElements.remove(key);
    }

    public BackStackPopper(int intCount, int objectCount, int slotCount) {
        super(intCount, objectCount, slotCount);
    }
}
