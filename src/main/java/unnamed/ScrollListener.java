package unnamed;

/**
 * Told when a NumberPicker's wheel starts or stops moving: 0 idle, 1 dragged, 2 flinging.
 */
public interface ScrollListener {
    void onScrollStateChange(NumberPicker picker, int scrollState);
}
