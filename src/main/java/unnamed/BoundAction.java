package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback bound to its argument, chosen by kind. Kind 15: an audio-effect preset
 * row picks its preset (onPresetChange(preset)).
 */
public final class BoundAction implements Function0 {
    public final int kind;
    public final Function1 target;
    public final Object argument;

    public BoundAction(int kind, Function1 target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.target.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
