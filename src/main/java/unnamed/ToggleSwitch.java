package unnamed;

import android.content.Context;
import android.widget.Switch;

/**
 * The on/off switch of a settings row. checked mirrors the switch's state for the code that reads
 * it directly; a change made through setChecked or a tap reaches the checked-change listener.
 */
public class ToggleSwitch extends Switch {
    public boolean checked;

    public ToggleSwitch(Context context) {
        super(context);
        // Rows are tapped as a whole; the switch only shows the state and takes no focus.
        setFocusable(false);
        setShowText(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        super.setChecked(checked);
    }
}
