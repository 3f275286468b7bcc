/*
 * Passes one argument to first and then to second and returns Unit; every mode value does the
 * same. If first throws, second is not called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairedInvoker implements Function1 {
    public final int mode;
    public final Function1 first;
    public final Function1 second;

    public PairedInvoker(int i, Function1 action, Function1 action2) {
        this.mode = i;
        this.first = action;
        this.second = action2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 action = this.second;
        Function1 action2 = this.first;
        switch (i) {
            case 0:
                action2.invoke(obj);
                action.invoke(obj);
                return unit;
            default:
                action2.invoke(obj);
                action.invoke(obj);
                return unit;
        }
    }
}
