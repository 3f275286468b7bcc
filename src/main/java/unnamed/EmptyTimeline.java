package unnamed;

/**
 * Timeline with no windows and no periods. Every index is out of range, and no uid is ever found.
 */
public final class EmptyTimeline extends TimelineBase {

    @Override
    public final int indexOf(Object uid) {
        return -1;
    }

    @Override
    public final PeriodInfo periodAt(int periodIndex, PeriodInfo period, boolean setIds) {
        // With zero periods, any index is out of range.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int periodCount() {
        return 0;
    }

    @Override
    public final Object uidAt(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final WindowInfo windowAt(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int windowCount() {
        return 0;
    }
}
