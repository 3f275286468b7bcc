package unnamed;

/**
 * Layout item that carries only a fixed integer size.
 */
public final class SizedItem extends LayoutItem {
    public final int size;

    public SizedItem(int size) {
        this.size = size;
    }
}
