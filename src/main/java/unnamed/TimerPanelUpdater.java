/*
 * Applied to a TimePickerPanel, it brings the panel in line with the sleep timer and this object's
 * flags in one pass. It sets the callbacks and bottom padding, and rebuilds the picker list only
 * when the timer's running state has changed. It then titles the panel with the remaining time or
 * a stop-time label. Finally it shows the panel, hides it, or leaves it as it is, as showPanel and
 * the panel's shown and hiding flags require.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.MutableState;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.legacy.MenuDialogTitleBar;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimerPanelUpdater implements Function1 {
    public final SleepTimerState timerState;
    public final int panelBottomPadding;
    public final Function0 onCustomConfirm;
    public final Function1 customListener;
    public final boolean showPanel;
    public final MutableState confirmDurationChanged;

    public TimerPanelUpdater(SleepTimerState sleepTimerState, int i, Function0 actionFunction, Function1 invokable, boolean z, MutableState mutableState) {
        this.timerState = sleepTimerState;
        this.panelBottomPadding = i;
        this.onCustomConfirm = actionFunction;
        this.customListener = invokable;
        this.showPanel = z;
        this.confirmDurationChanged = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        TimePickerPanel apply = (TimePickerPanel) obj;
        apply.titleProvider = new StateSetter(this.confirmDurationChanged, 11);
        SleepTimerState timerState = this.timerState;
        apply.onFormat = this.onCustomConfirm;
        apply.onConfirm = this.customListener;
        View panelView = apply.contentLayout;
        int paddingBottom = panelView.getPaddingBottom();
        int bottomPadding = this.panelBottomPadding;
        // setPadding also sets left, top and right to zero, and it is skipped when the bottom
        // already matches, so an unchanged value triggers no new layout pass.
        if (paddingBottom != bottomPadding) {
            panelView.setPadding(0, 0, 0, bottomPadding);
        }
        boolean counting = timerState.isRunning();
        // confirmedOverride records the running state the picker was last built for, so the value
        // list is rebuilt only when that state flips.
        if (!Intrinsics.areEqual(apply.confirmedOverride, Boolean.valueOf(counting))) {
            apply.confirmedOverride = counting;
            NumberPicker picker = apply.numberPicker;
            String[] values;
            // While the timer runs, a countdown entry comes first, which gives 7 entries instead
            // of 6.
            if (counting) {
                values = new String[]{apply.getContext().getString(R.string.time_countdown),
                        apply.getContext().getString(R.string.time_no), apply.getContext().getString(R.string.time_15m),
                        apply.getContext().getString(R.string.time_30m), apply.getContext().getString(R.string.time_1h),
                        apply.getContext().getString(R.string.time_1_5h), apply.getContext().getString(R.string.time_2h)};
            } else {
                values = new String[]{apply.getContext().getString(R.string.time_no),
                        apply.getContext().getString(R.string.time_15m), apply.getContext().getString(R.string.time_30m),
                        apply.getContext().getString(R.string.time_1h), apply.getContext().getString(R.string.time_1_5h),
                        apply.getContext().getString(R.string.time_2h)};
            }
            // Picker values are 1-based against the displayed list, so resetting to 1 selects the
            // first entry of the new list.
            apply.pickerMode = 1;
            picker.setDisplayedValues(values);
            picker.setMinValue(1);
            picker.setMaxValue(values.length);
            picker.setValue(apply.pickerMode);
            apply.updateConfirmButton();
        }
        MenuDialogTitleBar titleBar = apply.titleBar;
        String title;
        if (counting) {
            String label = apply.getContext().getString(R.string.remain_time);
            long endTime = timerState.endTimeMs;
            long remaining;
            if (endTime <= 0L || (remaining = endTime - timerState.currentTimeMs) < 0L) {
                remaining = 0L;
            }
                        // Remaining time rounded up to whole seconds
            long totalSeconds = ((remaining < 0L ? 0L : remaining) + 999L) / 1000L;
            // For example, 61,001 ms left rounds up to 62 s and shows 01:02, while 3,725,000 ms is
            // 3725 s and shows 1:02:05. The hour field appears only when it is non-zero.
            long hours = totalSeconds / 3600L;
            long minutes = totalSeconds % 3600L / 60L;
            long seconds = totalSeconds % 60L;
            title = label + " " + (hours > 0L
                    ? String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3))
                    : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2)));
        } else {
            title = apply.getContext().getString(R.string.setting_stop_time);
        }
        titleBar.setTitle(title);
        apply.updateConfirmButton();
        if (this.showPanel) {
            // Running animations on the panel and its content are stopped, with their end actions
            // dropped first, so an earlier hide cannot finish after this show.
            apply.animate().withEndAction(null).cancel();
            panelView.animate().withEndAction(null).cancel();
            // Showing starts only when the panel is hidden or in the middle of hiding, so repeated
            // applies while it is shown do not restart it.
            if (!apply.shown || apply.hiding) {
                apply.shown = true;
                apply.hiding = false;
                apply.setVisibility(0);
                apply.post(new PanelAnimationRunnable(apply, 0));
            }
        } else if (!apply.shown && !apply.hiding) {
            apply.setVisibility(8);
            apply.titleProvider.invoke();
        } else if (!apply.hiding) {
            apply.hiding = true;
            apply.animate().withEndAction(null).cancel();
            panelView.animate().withEndAction(null).cancel();
            apply.post(new PanelAnimationRunnable(apply, 1));
        }
        return Unit.INSTANCE;
    }
}
