package unnamed;

/**
 * Told when a drag has moved an item: the dragged item, the item it was dropped on, and the list
 * positions it moved from and to.
 */
public interface DragListener {
    void onItemMoved(Object item, Object target, Integer from, Integer to);
}
