/*
 * Passes Compose's remember event on to every child observer it holds, and removes each child from
 * the shared owners set before that child's onRemembered runs. Forget and abandon events stop here
 * and reach no child.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.collection.MutableVector;
import java.util.Set;

public final class DisposableGroup implements RememberObserver {
    
    public final Set owners;
    public final MutableVector children;
    
    public DisposableGroup(Set owners) {
        this.owners = owners;
        // Starts empty with room for 16 holders; onRemembered walks only the first getSize()
        // slots.
        this.children = new MutableVector(new RememberObserverHolder[16], 0);
    }
    
    @Override
    public void onRemembered() {
        MutableVector childrenList = this.children;
        Object[] contentList = childrenList.content;
        int itemsCount = childrenList.getSize();
        for (int i = 0; i < itemsCount; i++) {
            RememberObserver child = ((RememberObserverHolder) contentList[i]).getWrapped();
            Set disposables = this.owners;
            disposables.remove(child);
            child.onRemembered();
        }
    }
    
    @Override
    public void onForgotten() {
    }
    
    @Override
    public void onAbandoned() {
    }
}
