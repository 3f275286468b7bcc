package unnamed;

import android.view.View;

import app.smartisanmusic.revived.R;

public abstract class ViewCompositionUtils {

    public static final MutableHashSet holder;

    // Static initializer block
    static {
        long[] po = HashTables.EMPTY_GROUP;
        holder = new MutableHashSet();
    }

    /**
     * Reads only this view's tag. Returns null when the tag is missing or of another type.
     */
    public static final CompositionParent compositionContextOf(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionParent) {
            return (CompositionParent) tag;
        }
        return null;
    }
}
