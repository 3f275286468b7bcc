package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Deferred node factory. Each createLayoutNode call builds a new EmbeddedViewHolder from the
 * captured arguments and returns its layout node.
 */
public final class LayoutNodeFactory extends LambdaBase implements ActionFunction {
    public final View anchorView;
    public final Context context;
    public final int index;
    public final Action factory;
    public final CompositionParent parent;
    public final StateRegistry stateRegistry;

    public LayoutNodeFactory(Context context, Action action, CompositionParent parent, StateRegistry stateRegistry, int i, View view) {
        super(0);
        this.context = context;
        this.factory = action;
        this.parent = parent;
        this.stateRegistry = stateRegistry;
        this.index = i;
        this.anchorView = view;
    }

    @Override
    public final Object createLayoutNode() {
        // anchorView must also be a NodeOwner, or the cast throws ClassCastException.
        View view = this.anchorView;
        return new EmbeddedViewHolder(this.context, this.factory, this.parent, this.stateRegistry, this.index, (NodeOwner) view).getLayoutNode();
    }
}
