package unnamed;

import kotlin.Unit;

/**
 * The drag selection of the legacy album page reports (key, selected) to the album selection
 * callback: kind 1 from the grid, kind 2 from the list.
 */
public final class SortKeyCallback implements BinaryOperation {
    public final int kind;
    public final BinaryOperation target;

    public SortKeyCallback(int kind, BinaryOperation target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object key, Object selected) {
        this.target.apply(key, selected);
        return Unit.INSTANCE;
    }
}
