/*
 * Looks up a CompositionContext stored as a tag on a view, and holds a shared MutableScatterSet
 * that starts empty.
 */
package unnamed;

import android.view.View;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.R;

public abstract class ViewCompositionUtils {

    public static final MutableScatterSet holder;

    // Static initializer block
    static {
        long[] po = ScatterMapKt.EmptyGroup;
        holder = new MutableScatterSet();
    }

    /**
     * Checks only the given view's own tag, not its parents. Returns null when the tag is absent
     * or holds another type.
     */
    public static final CompositionContext compositionContextOf(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionContext) {
            return (CompositionContext) tag;
        }
        return null;
    }
}
