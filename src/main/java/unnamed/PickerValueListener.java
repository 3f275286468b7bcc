package unnamed;

import android.content.Context;
import android.os.Vibrator;

/**
 * The sleep-timer panel's listener on its number picker: the picked row becomes the panel's mode,
 * the confirm button is refreshed, and the device gives a short 30 ms tick.
 */
public final class PickerValueListener implements ValueChangedListener {
    public final int kind;
    public final Object panel;
    public final Object context;

    public PickerValueListener(int kind, Object panel, Object context) {
        this.kind = kind;
        this.panel = panel;
        this.context = context;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        TimePickerPanel timePickerPanel = (TimePickerPanel) this.panel;
        timePickerPanel.pickerMode = newValue;
        timePickerPanel.updateConfirmButton();
        Vibrator vibrator = ((Context) this.context).getSystemService(Vibrator.class);
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }
    }
}
