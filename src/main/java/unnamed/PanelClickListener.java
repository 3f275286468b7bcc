package unnamed;

import android.view.View;

/**
 * Clicks on the sleep-timer panel. Kind 0 is the dimmed background and kind 1 the cancel button:
 * both dismiss through onFormat. Kind 2 is the confirm button: the picked row's duration goes to
 * onConfirm.
 */
public final class PanelClickListener implements View.OnClickListener {

    /**
     * Durations of the rows TimerPanelUpdater puts in the picker, in order: off, 15 min, 30 min,
     * 1 h, 1.5 h, 2 h. While the timer runs a countdown row comes first.
     */
    private static final long[] DURATIONS_MS = {0L, 900000L, 1800000L, 3600000L, 5400000L, 7200000L};

    public final TimePickerPanel panel;
    public final int kind;

    public PanelClickListener(TimePickerPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TimePickerPanel panel = this.panel;
        switch (this.kind) {
            case 2: {
                // Picker values start at 1; the countdown row, when shown, is skipped.
                int index = panel.pickerMode - 1;
                if (Boolean.TRUE.equals(panel.confirmedOverride)) {
                    index--;
                }
                // The countdown row itself has no duration: confirm is disabled there.
                if (index < 0 || index >= DURATIONS_MS.length) {
                    return;
                }
                panel.onConfirm.invoke(Long.valueOf(DURATIONS_MS[index]));
                return;
            }
            default:
                panel.onFormat.invoke();
                return;
        }
    }
}
