/*
 * Keeps an observable list of composable slot bodies and renders them in order. addComposable
 * wraps each new entry in a ComposableLambdaImpl and appends it to a SnapshotStateList, so
 * compositions that read the list see additions. content invokes every entry with the same scope
 * inside one restart group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotList {
    public final SnapshotStateList composables = new SnapshotStateList();

    public static void addComposable(ComposableSlotList register, BinaryOperation painterProvider, ComposableLambdaImpl colors, Function0 actionFunction, int flags) {
        // Bit 8 of flags discards the passed colors and stores null in the slot instead.
        ComposableLambdaImpl actualColors = (flags & 8) != 0 ? null : colors;
        
        SnapshotStateList list = register.composables;
        SlotContentLambda lambda = new SlotContentLambda(painterProvider, register, actualColors, actionFunction);
        ComposableLambdaImpl composable = new ComposableLambdaImpl(-1789283891, true, lambda);
        
        list.add(composable);
    }

    public final void content(ContextMenuColors scope, Composer composer, int changed) {
        composer.startRestartGroup(-798501095);
        
        // An unchanged scope adds 0b10 and an unchanged list adds 0b10000. For example, both
        // unchanged with changed=0 gives 0b010010, which matches the mask test below, so the group
        // may be skipped.
        int flags = (composer.changed(scope) ? 0b100 : 0b10) | changed | (composer.changed(this) ? 0b100000 : 0b10000);
        
        if (composer.shouldExecute((flags & 0b010011) != 0b010010, flags & 1)) {
            SnapshotStateList list = composables;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Function3 composable = (Function3) list.get(i);
                // Each slot receives only the scope-related bits, not the bits describing this
                // list.
                int executionFlags = flags & 0b1110;
                composable.invoke(scope, composer, executionFlags);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endField = composer.endRestartGroup();
        // The restart block re-enters content with the original changed value when this scope is
        // recomposed.
        if (endField != null) {
            SlotListRestart block = new SlotListRestart(this, scope, changed);
            endField.updateScope(block);
        }
    }
}
