/*
 * Operator step that ignores every argument except the token and always emits 0 on it; DEFAULT is
 * one shared instance.
 */
package unnamed;

public final class DefaultStep extends Operator {

    public static final DefaultStep DEFAULT = new DefaultStep(0, 0, 3);

    @Override
    public final void apply(Frame2 frame2, Scope scope, Token parseNode, Context2 context2, Flags astHelper) {
        parseNode.emit(0);
    }

    public DefaultStep(int checkStackPriority, int priority, int i) {
        super(checkStackPriority, priority, i);
    }
}
