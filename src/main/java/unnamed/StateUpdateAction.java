/*
 * One Function1 that does one of many small jobs on a shared MutableState, chosen by the kind
 * fixed at construction. Most kinds store the argument, or a value built from it, in the state and
 * return Unit. Kinds 4, 5, 6 and 16 instead build a view for the given Context and give it a
 * callback object over the same state. Kinds 20 and 21 and the default treat the state's current
 * value as a function and call it, and kind 22 wraps the state in a StateBinding. An argument of
 * the wrong type throws ClassCastException in every kind that casts it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class StateUpdateAction implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateUpdateAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Kinds 0, 1 and 17 do the same thing: they store the layout coordinates passed in.
        switch (this.kind) {
            case 0:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 1:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 2:
                ToggleValue toggleValue = (ToggleValue) obj;
                // Stores onValue when the toggle is checked and offValue otherwise.
                mutableState.setValue(toggleValue.checked ? toggleValue.onValue : toggleValue.offValue);
                return unit;
            case 3:
                List list = (List) obj;
                // Only this kind tolerates a null state. It then does nothing, while other kinds
                // that touch the state would throw NullPointerException.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return unit;
            case 4:
                Context context = (Context) obj;
                DropTargetView dropTargetView = new DropTargetView(context);
                // The new view's callback holds this same state, so the view and this action act
                // on one shared value.
                dropTargetView.callback = new StateSetter(mutableState, 9);
                return dropTargetView;
            case 5:
                Context context2 = (Context) obj;
                ControlView controlView = new ControlView(context2);
                controlView.callback = new StateSetter(mutableState, 12);
                return controlView;
            case 6:
                Context context3 = (Context) obj;
                TimePickerPanel timePickerPanel = new TimePickerPanel(context3);
                timePickerPanel.titleProvider = new StateSetter(mutableState, 11);
                return timePickerPanel;
            case 7:
                ValueHolder valueHolder = (ValueHolder) obj;
                mutableState.setValue(valueHolder.getValue());
                return unit;
            case 8:
                // The value's app type (SelectionModel in the decompiled source) is defined
                // nowhere and no caller uses this kind, so it is stored as given.
                mutableState.setValue(obj);
                return unit;
            case 9:
                String str = (String) obj;
                mutableState.setValue(str);
                return unit;
            case 10:
                // As kind 8: the value's app type (Setting) is defined nowhere; stored as given.
                mutableState.setValue(obj);
                return unit;
            case 11: {
                boolean value = ((Boolean) obj).booleanValue();
                // Unboxing first makes a null argument throw NullPointerException instead of
                // storing null.
                mutableState.setValue(Boolean.valueOf(value));
                return unit;
            }
            case 12:
                mutableState.setValue((ArtistTransitionState) obj);
                return unit;
            case 13: {
                boolean value = ((Boolean) obj).booleanValue();
                mutableState.setValue(Boolean.valueOf(value));
                return unit;
            }
            case 14:
                NamedKey namedKey = (NamedKey) obj;
                // The name and value are stored together as a Pair, in that order.
                mutableState.setValue(new Pair(namedKey.name, namedKey.value));
                return unit;
            case 15:
                Integer num = (Integer) obj;
                mutableState.setValue(num);
                return unit;
            case 16:
                Context context4 = (Context) obj;
                FadingView fadingView = new FadingView(context4);
                fadingView.callback = new StateCallback(mutableState, 18);
                return fadingView;
            case 17:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 18:
                mutableState.setValue((Dp) obj);
                return unit;
            case 19:
                // The size goes through its packed long form and is boxed again before it is
                // stored.
                long packedSize = ComposeScreenBridges.intSizePacked((IntSize) obj);
                mutableState.setValue(ComposeTextBridges.boxIntSize(packedSize));
                return unit;
            case 20:
                ((Function0) mutableState.getValue()).invoke();
                return unit;
            case 21:
                // The state's Function1 is called with the Float, and its numeric result is
                // returned as a Float.
                return Float.valueOf(((Number) ((Function1) mutableState.getValue()).invoke((Float) obj)).floatValue());
            case 22:
                return new StateBinding(17, mutableState);
            default:
                ((Function1) mutableState.getValue()).invoke((Offset) obj);
                return unit;
        }
    }
}
