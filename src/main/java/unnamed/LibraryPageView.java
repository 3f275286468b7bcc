package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Legacy host view of a library page, created empty by its AndroidView factory (DispatchFunction
 * kind 21). Nothing in the tree binds it yet, so it holds no children of its own.
 */
public class LibraryPageView extends FrameLayout {
    public LibraryPageView(Context context) {
        super(context);
    }
}
