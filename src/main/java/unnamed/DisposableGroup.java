package unnamed;

import java.util.Set;

public final class DisposableGroup implements Disposable {
    
    public final Set owners;
    public final ChildList children;
    
    public DisposableGroup(Set owners) {
        this.owners = owners;
        this.children = new ChildList(new ChildEntry[16]);
    }
    
    @Override
    public void dispose() {
        ChildList childrenList = this.children;
        Object[] contentList = childrenList.items;
        int itemsCount = childrenList.size;
        for (int i = 0; i < itemsCount; i++) {
            Disposable child = ((ChildEntry) contentList[i]).child;
            Set disposables = this.owners;
            disposables.remove(child);
            child.dispose();
        }
    }
    
    @Override
    public void onEnter() {
    }
    
    @Override
    public void onExit() {
    }
}
