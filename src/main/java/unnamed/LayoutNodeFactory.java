package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred node factory. Each invoke call builds a new ViewFactoryHolder from the
 * captured arguments and returns its layout node.
 */
public final class LayoutNodeFactory extends Lambda implements Function0 {
    public final View anchorView;
    public final Context context;
    public final int index;
    public final Function1 factory;
    public final CompositionContext parent;
    public final SaveableStateRegistry stateRegistry;

    public LayoutNodeFactory(Context context, Function1 action, CompositionContext parent, SaveableStateRegistry stateRegistry, int i, View view) {
        super(0);
        this.context = context;
        this.factory = action;
        this.parent = parent;
        this.stateRegistry = stateRegistry;
        this.index = i;
        this.anchorView = view;
    }

    @Override
    public final Object invoke() {
        // anchorView must also be an Owner, or the cast throws ClassCastException.
        View view = this.anchorView;
        return new ViewFactoryHolder(this.context, this.factory, this.parent, this.stateRegistry, this.index, (Owner) view).getLayoutNode();
    }
}
