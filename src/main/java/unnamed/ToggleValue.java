package unnamed;

/**
 * A two-way choice as a toggle reports it: checked picks onValue, unchecked offValue
 * (StateUpdateAction kind 2 stores the picked one).
 */
public final class ToggleValue {
    public final boolean checked;
    public final Object onValue;
    public final Object offValue;

    public ToggleValue(boolean checked, Object onValue, Object offValue) {
        this.checked = checked;
        this.onValue = onValue;
        this.offValue = offValue;
    }
}
