/*
 * Handles a result by wrapping a HandleBlock for the given source in a MutexScopedBlock tied to
 * this handler's MutatorMutex, then running it through LayoutPass.runInScope. The three
 * ActionCallbacks are built around this handler with tags 0, 1 and 2.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ContextActionHandler implements ResultHandler {
    public ActionMode actionMode;
    public SelectionCallback selectionCallback;
    public final Invokable selectionListener;
    public final ActionFunction itemsProvider;
    public final View anchorView;
    public final MutatorMutex mutatorMutex;
    public Runnable dismissAction;
    public final LazyMenu menuLazy = new LazyMenu(new ActionCallback(this, 0));

    public final ActionCallback showAction = new ActionCallback(this, 1);
    public final ActionCallback hideAction;

    public ContextActionHandler(View view, Invokable listener, ActionFunction provider) {
        this.anchorView = view;
        this.selectionListener = listener;
        this.itemsProvider = provider;
        this.mutatorMutex = new MutatorMutex();
        this.hideAction = new ActionCallback(this, 2);
    }

    @Override
    public final Object handle(RenderSource source, ContinuationImpl3 completion) {
        MutatorMutex mutatorMutex = this.mutatorMutex;
        HandleBlock block = new HandleBlock(this, source, null, 0);
        Object run = LayoutPass.runInScope(new MutexScopedBlock(mutatorMutex, block, null, 2), completion);
        // Follows the Kotlin suspend convention: the suspended marker is passed up so the caller
        // resumes later, and any completed value is replaced by Unit.
        return run == CoroutineSingletons.COROUTINE_SUSPENDED ? run : Unit.INSTANCE;
    }
}
