package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One-argument block over a collection of elements, chosen by kind. Kind 0 tells whether its
 * argument is one of the elements; any other kind keeps only the elements in the list it is given
 * and tells whether that list changed.
 */
public final class ElementsPredicate implements Function1 {
    public final int kind;
    public final Collection elements;

    public ElementsPredicate(int kind, Collection elements) {
        this.kind = kind;
        this.elements = elements;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.elements.contains(obj));
            default:
                return Boolean.valueOf(((List) obj).retainAll(this.elements));
        }
    }
}
