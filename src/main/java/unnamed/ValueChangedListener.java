package unnamed;

/**
 * Told when a NumberPicker's value changes through a drag, fling or tap (not through setValue).
 */
public interface ValueChangedListener {
    void onValueChange(NumberPicker picker, int oldValue, int newValue);
}
