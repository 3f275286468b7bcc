package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class StateRestorer implements StateProvider {
    public final LinkedHashSet classes = new LinkedHashSet();

    public StateRestorer(StateRegistry registry) {
        // Registered under this key, so the registry includes saveState's bundle when it saves.
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        PositionedItem[] items = new PositionedItem[0];
        Bundle bundle = ImageLoading.bundleOf(Arrays.copyOf(items, 0));

        List list = ListUtils.toList(this.classes);
        // putStringArrayList needs an ArrayList, so other list types are copied. The set's
        // insertion order is kept.
        bundle.putStringArrayList("classes_to_restore",
                list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));

        return bundle;
    }
}
