/*
 * Packs the arguments of one of three composables into a two-argument callback that Compose can
 * call with a Composer and an Integer to recompose that composable. The action code picks which
 * composable runs and how first, second and flag are cast; arg carries the caller's changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairActionRunner implements BinaryOperation {
    /**
     * 0 renders ImageLoading, 1 runs BackGestures.backGestureHandler, and any other value runs
     * Helper.render; the Modifier constructor always uses 0.
     */
    public final int action;

    public final Object first;
    public final Object second;
    public final boolean flag;

    public final int arg;


    /**
     * first and second must match the types the chosen action casts them to, or apply throws
     * ClassCastException.
     */
    public PairActionRunner(boolean flag, Object first, Object second, int arg, int action) {
        this.action = action;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.arg = arg;
    }

    public PairActionRunner(Modifier constraints, Function0 clickAction, boolean flag, int arg) {
        this.action = 0;
        first = constraints;
        second = clickAction;
        this.flag = flag;
        this.arg = arg;
    }

    @Override
    public Object apply(Object t1, Object t2) {
        switch (this.action) {
            case 0: {
                Modifier constraints = (Modifier) this.first;
                Function0 clickAction = (Function0) this.second;
                boolean showDuration = this.flag;
                // t1 must be the Composer of the current recomposition; t2 is only cast, so a
                // non-Integer throws, but its value is unused.
                Composer composer = (Composer) t1;
                ((Integer) t2).getClass();
                // The low bit is always set before updateChangedFlags; for example, an arg of 6 is passed
                // as 7.
                ImageLoading.render(constraints, clickAction, showDuration, composer, RecomposeScopeImplKt.updateChangedFlags(this.arg | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                SliderValueState sliderState = (SliderValueState) this.first;
                Function0 onKeyFrameChanged = (Function0) this.second;
                boolean showDuration = this.flag;
                Composer composer = (Composer) t1;
                ((Integer) t2).intValue();
                // Same flag handling as action 0: the stored flags with the low bit forced on.
                BackGestures.backGestureHandler(showDuration, sliderState, onKeyFrameChanged, composer, RecomposeScopeImplKt.updateChangedFlags(this.arg | 1));
                return Unit.INSTANCE;
            }
            // Any action other than 0 and 1 lands here.
            default: {
                Options options = (Options) this.first;
                NodeState itemId = (NodeState) this.second;
                boolean allowSwipe = this.flag;
                Composer composer = (Composer) t1;
                ((Integer) t2).getClass();
                Helper.render(allowSwipe, options, itemId, composer, RecomposeScopeImplKt.updateChangedFlags(this.arg | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
