package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * One item of a ComposableSlotList menu, drawn with the colours the menu passes in: the label
 * composable is resolved first (a blank label is an error), then the item is shown with the
 * optional leading icon and runs onClick when chosen.
 */
public final class SlotContentLambda implements Function3 {
    public final BinaryOperation label;
    public final ComposableSlotList register;
    public final ComposableLambdaImpl leadingIcon;
    public final Function0 onClick;

    public SlotContentLambda(BinaryOperation label, ComposableSlotList register, ComposableLambdaImpl leadingIcon, Function0 onClick) {
        this.label = label;
        this.register = register;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object colors, Object composerArg, Object changedArg) {
        ContextMenuColors menuColors = (ContextMenuColors) colors;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 1-3 carry the colours' change state: 4 changed, 2 unchanged.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(menuColors) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            String text = (String) this.label.invoke(composer, 0);
            if (StringsKt.isBlank(text)) {
                InlineClassHelperKt.throwIllegalStateException("Label must not be blank");
            }
            // The colours' change bits move to their slot (bits 7-9) in ContextMenuItem.
            ContextMenuUi_androidKt.ContextMenuItem(text, true, AppComposeInputBridges.contextMenuColors(menuColors),
                    Modifier.Companion, (Function3) this.leadingIcon, this.onClick, composer, 896 & (dirty << 6), 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
