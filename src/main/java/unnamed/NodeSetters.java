/*
 * Holds the layout node constructor and four node setters from ComposeUiNode.Companion, read once
 * when the class loads: measure policy, resolved composition locals, composite key hash and
 * modifier. Java code that emits layout nodes can reuse them.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The ComposeUiNode constructor and setters that MusicUtils' node-emitting code applies. */
public final class NodeSetters {
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();

    private NodeSetters() {
    }
}
