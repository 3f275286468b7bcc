/*
 * Modifier node that passes each global-positioning callback's layout coordinates on to target,
 * which must be set before the first callback arrives.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import kotlin.jvm.functions.Function1;

public final class ForwardingHandler extends Modifier.Node implements GlobalPositionAwareModifierNode {
    public Function1 target;

    @Override
    public final void onGloballyPositioned(LayoutCoordinates localView) {
        this.target.invoke(localView);
    }
}
