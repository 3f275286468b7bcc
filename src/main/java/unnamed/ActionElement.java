/*
 * Wraps one Invokable as a node element: create builds a fresh ActionNode in DEFAULT mode around
 * it, and update hands the action to an existing node and refreshes it.
 */
package unnamed;

final class ActionElement extends NodeElement {
    public final Invokable action;

    public ActionElement(Invokable action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionElement)) {
            return false;
        }
        // Compares the action by reference, so elements holding distinct but equal Invokables
        // never match, while hashCode stays consistent with that.
        return action == ((ActionElement) object).action;
    }

    @Override
    public final int hashCode() {
        return action.hashCode();
    }

    @Override
    public final Node create() {
        NodeConfig config = new NodeConfig();
        config.mode = Sentinels.DEFAULT;
        return new ActionNode(config, action);
    }

    @Override
    public final void update(Node node) {
        // Assumes the node came from create; any other Node type throws ClassCastException.
        ActionNode actionNode = (ActionNode) node;
        actionNode.action = action;
        actionNode.refresh();
    }
}
