/*
 * Declares callbacks that take layout nodes, modifier nodes and a HitTestResult; unless
 * overridden, acceptsNode accepts every modifier node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;

public interface PassHandler {
    default boolean acceptsNode(Modifier.Node modifierNode) {
        return true;
    }

    boolean accepts(Modifier.Node modifierNode);

    int getCount();

    boolean handles(LayoutNode drawContext);

    boolean matches(HitTestResult buffer2, LayoutNode drawContext);

    void process(LayoutNode drawContext, long gfx, HitTestResult buffer2, int i, boolean fuzeGlobals);
}
