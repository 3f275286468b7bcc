package unnamed;

public final class ComposableSlotList {
    public final SnapshotStateList composables = new SnapshotStateList();

    public static void addComposable(ComposableSlotList register, BinaryOperation painterProvider, Brush colors, ActionFunction actionFunction, int flags) {
        // Flag bit 8 means colors was omitted, so null is used whatever was passed.
        Brush actualColors = (flags & 8) != 0 ? null : colors;
        
        SnapshotStateList list = register.composables;
        SlotContentLambda lambda = new SlotContentLambda(painterProvider, register, actualColors, actionFunction);
        Brush composable = new Brush(-1789283891, true, lambda);
        
        list.add(composable);
    }

    public final void content(ContextMenuColors scope, Composer composer, int changed) {
        composer.startRestartGroup(-798501095);
        
        // Two bits per changed parameter. 0b100 means changed and 0b10 means unchanged; scope uses
        // bits 1-3 and this uses bits 4-6.
        int flags = (composer.changed(scope) ? 0b100 : 0b10) | changed | (composer.changed(this) ? 0b100000 : 0b10000);
        
        // The body is skipped only when both scope and this report unchanged, bit 0 is clear, and
        // the composer permits skipping.
        if (composer.shouldExecute(flags & 1, (flags & 0b010011) != 0b010010)) {
            SnapshotStateList list = composables;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ThreeArgFunction composable = (ThreeArgFunction) list.get(i);
                // Each child receives only scope's change bits.
                int executionFlags = flags & 0b1110;
                composable.invoke(scope, composer, executionFlags);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endField = composer.endRestartGroup();
        // The restart block lets this group recompose alone with the same arguments.
        if (endField != null) {
            TitleContentLambda block = new TitleContentLambda(this, scope, changed, 3);
            endField.block = block;
        }
    }
}
