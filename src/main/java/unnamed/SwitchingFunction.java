/*
 * A Function1 whose behavior is picked by caseId. Each case casts the input to a different type
 * and uses onAction. Cases 0 and 1 only run onAction, and cases 2 to 6 set up a TopBar title and a
 * button wired to onAction. Case 7 filters the map that onAction returns down to the given keys,
 * and any other id returns onAction's result as an Offset.
 */
package unnamed;

import android.view.View;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;

import app.smartisanmusic.revived.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingFunction implements Function1 {
    public final int caseId;
    public final Function0 onAction;

    public SwitchingFunction(int caseId, Function0 onAction) {
        this.caseId = caseId;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object input) {
        // Back is used by cases 4 and 6. Case 5 passes Done instead.
        DialogAction dialogAction = DialogAction.Back;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                KeyboardActionScope event = (KeyboardActionScope) input;
                onAction.invoke();
                return unit;
            }
            case 1: {
                ((Function2) input).getClass();
                onAction.invoke();
                return unit;
            }
            case 2: {
                TopBar topBar = (TopBar) input;
                topBar.getClass();
                // Both sides are cleared first, so running the case again replaces the buttons
                // instead of adding more.
                topBar.clearLeftViews();
                topBar.clearRightViews();
                topBar.setShadowVisible(false);
                topBar.setCenterText(R.string.app_icon);
                View button = topBar.addLeftButton(R.drawable.standard_icon_back_selector);
                button.setOnClickListener(new ClickActionListener(0, onAction));
                return unit;
            }
            case 3: {
                TopBar topBar = (TopBar) input;
                topBar.getClass();
                topBar.clearLeftViews();
                topBar.clearRightViews();
                topBar.setShadowVisible(false);
                topBar.setCenterText(topBar.getContext().getString(R.string.name_tracks));
                View button = topBar.addRightButton(R.drawable.standard_icon_hignlight_confirm_selector, -1);
                button.setOnClickListener(new ClickActionListener(10, onAction));
                return unit;
            }
            case 4: {
                TopBar topBar = (TopBar) input;
                topBar.getClass();
                AudioSettingsKt.configureTitleBar(topBar, R.string.audio_fx, onAction, dialogAction);
                return unit;
            }
            case 5: {
                TopBar topBar = (TopBar) input;
                topBar.getClass();
                AudioSettingsKt.configureTitleBar(topBar, R.string.setting, onAction, DialogAction.Done);
                return unit;
            }
            case 6: {
                TopBar topBar = (TopBar) input;
                topBar.getClass();
                AudioSettingsKt.configureTitleBar(topBar, R.string.bottom_tab_visibility, onAction, dialogAction);
                return unit;
            }
            case 7: {
                Set keys = (Set) input;
                keys.getClass();
                // onAction must return a Map here. The LinkedHashMap keeps merged's iteration
                // order, so merged {a=1, b=2, c=3} with keys {c, a} gives {a=1, c=3}, and a
                // non-String map key throws ClassCastException.
                Map merged = (Map) onAction.invoke();
                Map filtered = new LinkedHashMap();

                for (Map.Entry entry : (Set<Map.Entry>) merged.entrySet()) {
                    if (keys.contains((String) entry.getKey())) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                return filtered;
            }
            default: {
                Density arg = (Density) input;
                // The input is not read. The result is onAction's value cast to Offset.
                return (Offset) onAction.invoke();
            }
        }
    }
}
