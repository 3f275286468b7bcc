package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

/**
 * An on/off control: a ToggleSwitch that reports every change of its state to callback as a
 * Boolean. Taps anywhere on the control flip the switch.
 */
public final class ControlView extends FrameLayout {
    public final ToggleSwitch toggle;
    public Function1 callback;

    public ControlView(Context context) {
        super(context);
        ToggleSwitch toggle = new ToggleSwitch(context);
        toggle.setOnCheckedChangeListener((button, checked) -> {
            Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke(Boolean.valueOf(checked));
            }
        });
        this.toggle = toggle;
        addView(toggle, new LayoutParams(-2, -2, Gravity.CENTER_VERTICAL | Gravity.END));
        setOnClickListener(view -> toggle.setChecked(!toggle.checked));
    }
}
