package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click listener of the legacy screens' rows and buttons; kind picks what the click does with the
 * captured target:
 * 5 flips the switch of a SettingSwitchRow (the whole row acts as the switch),
 * 6 deletes the row held open by a SwipeDeleteHelper and closes it once the delete is done,
 * 8 runs a MenuEntry's action,
 * any other kind (2 tag buttons, 4 playlist edit button) runs the target as a Function0.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DeleteClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5: {
                ToggleSwitch toggle = ((SettingSwitchRow) this.target).toggleView;
                toggle.setChecked(!toggle.checked);
                return;
            }
            case 6: {
                SwipeDeleteHelper helper = (SwipeDeleteHelper) this.target;
                String id = helper.pendingId;
                // Nothing is open any more, for example after the row was closed by a touch.
                if (id == null) {
                    return;
                }
                helper.dismissPolicy.apply(id, (Function0) () -> {
                    helper.completeSwipe(true);
                    return Unit.INSTANCE;
                });
                return;
            }
            case 8:
                ((MenuEntry) this.target).onClick.invoke();
                return;
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
