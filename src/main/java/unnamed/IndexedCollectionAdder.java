package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Block that inserts the elements at index into the list it is given and tells whether that list
 * changed. Kind 2 is the only kind.
 */
public final class IndexedCollectionAdder implements Function1 {
    public final int index;
    public final int kind;
    public final Collection elements;

    public IndexedCollectionAdder(int index, int kind, Collection elements) {
        this.index = index;
        this.kind = kind;
        this.elements = elements;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((List) obj).addAll(this.index, this.elements));
    }
}
