/*
 * A restartable composable body that calls AnimatedVisibilityImpl again with the captured
 * transition, content, modifier, the EnterTransition in colors, the ExitTransition in typography,
 * and the lambda in shapes. apply ignores the incoming changed argument and instead derives the
 * flags from those fixed at construction.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ParameterizedLambda extends Lambda implements BinaryOperation {
    public final Transition scope;
    public final Function1 content;
    public final Modifier modifier;
    public final EnterTransition colors;
    public final ExitTransition typography;
    public final Function3 shapes;
    public final int flags;

    public ParameterizedLambda(Transition scope, Function1 content, Modifier modifier, EnterTransition colors, ExitTransition typography, Function3 shapes, int flags) {
        super(2);
        this.scope = scope;
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR 1 forces bit 0 on before updateChangedFlags adjusts the value. For example, flags 6
        // becomes 7, and 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AnimatedVisibilityKt.AnimatedVisibilityImpl(scope, content, modifier, colors, typography, this.shapes, composer, changed);
        return Unit.INSTANCE;
    }
}
