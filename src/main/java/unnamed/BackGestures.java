package unnamed;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Predictive back for the page stacks: a SliderValueState holds the progress of the running back
 * gesture (its value) and whether one is running (enabled), so a page stack can follow the gesture.
 */
public abstract class BackGestures {
    /**
     * The back progress of a page stack, created on first composition and kept afterwards.
     */
    public static final SliderValueState rememberSliderState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new SliderValueState();
            composer.updateRememberedValue(state);
        }
        return (SliderValueState) state;
    }

    /**
     * While enabled, a back gesture is followed into state (enabled, with its progress) and, when
     * it completes, onBack runs. A cancelled or finished gesture resets the state.
     */
    public static final void backGestureHandler(boolean enabled, SliderValueState state, Function0 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-1581393627);
        boolean inputsChanged = composer.changed(state) | composer.changedInstance(onBack);
        Object block = composer.rememberedValue();
        if (inputsChanged || block == Composer.Companion.getEmpty()) {
            block = ComposeValueBridges.predictiveBackBlock(state, onBack);
            composer.updateRememberedValue(block);
        }
        PredictiveBackHandlerKt.PredictiveBackHandler(enabled, (Function2) block, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
