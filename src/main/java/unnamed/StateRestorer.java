/*
 * Registers itself with a saved-state registry under the key androidx.savedstate.Restarter.
 * saveState writes the collected names in insertion order as the string list classes_to_restore,
 * copying them into an ArrayList when toList returns another list type, because putStringArrayList
 * requires one.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class StateRestorer implements SavedStateRegistry.SavedStateProvider {
    public final LinkedHashSet classes = new LinkedHashSet();

    public StateRestorer(SavedStateRegistry registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Pair[] items = new Pair[0];
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(items, 0));

        List list = CollectionsKt.toList(this.classes);
        bundle.putStringArrayList("classes_to_restore",
                list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));

        return bundle;
    }
}
