package unnamed;

public interface ContentSlotRenderer extends Base {
    /**
     * Composable-style call: the composer and changed flags come last.
     */
    Object renderContent(Object first, Boolean flag, Object second, Object third, Object fourth, Composer composer, Integer changed);
}
