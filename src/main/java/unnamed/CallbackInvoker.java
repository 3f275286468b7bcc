/*
 * Defers one composable call until a Composer is available. The constructors fix a mode, a flags
 * int and three untyped slots. apply then treats its first argument as the Composer, casts the
 * slots to the types the chosen target expects and makes that call. The three specialised
 * constructors pin mode to 2, 3 or 6, while the general one takes any mode. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements BinaryOperation {
    /**
     * Chooses the branch in apply. Values 0 to 10 have their own cases, and any other value,
     * negative ones included, reaches the default case.
     */
    public final int mode;
    /**
     * Usually the caller's changed bits, turned into the callee's value by updateChangedFlags.
     * Modes 3 and 6 instead pass it on as a plain argument.
     */
    public final int flags;
    /**
     * The meaning and type of each slot depend on mode. A slot whose type does not match what the
     * mode's branch casts it to throws ClassCastException in apply.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackInvoker(ComposableLambda brush, Object obj, Object obj2, int flags) {
        this.mode = 2;
        this.third = brush;
        this.first = obj;
        this.second = obj2;
        this.flags = flags;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                // Bit 1 is ORed in before updateChangedFlags is applied, the pattern most branches
                // follow.
                ImageLoading.display((ImageSpec) this.first, (Alignment) this.second, (ComposableLambda) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 1:
                ColorKt.applyColors((Modifier) this.first, (TextStyle) this.second, (ComposableLambda) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            // Unlike the other branches, the stored flags go through updateChangedFlags first and
            // bit 1 is ORed into the result. The lambda gets first and second as its own
            // arguments.
            case 2:
                ((ComposableLambda) this.third).invoke(this.first, this.second, composer, Integer.valueOf(RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1));
                return Unit.INSTANCE;

            case 3:
                // The changed value is built from the constant 1 alone, and the stored flags
                // travel as a separate last argument.
                FlowCollectors.collectTo((Modifier) this.first, (ContextMenuColors) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;

            case 4:
                FlowCollectors.collectAll((ContextMenuColors) this.first, (Modifier) this.second, (ComposableLambda) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 5:
                TextLayouter.layout((ShapeSpec) this.first, (RenderSource) this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 6:
                // Here flags is an ordinary third argument, and the changed value again comes from
                // the constant 1 only.
                CornerConverter.configure((CornerSpec) this.first, this.second, this.flags, this.third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 7:
                ((NodeRenderer) this.first).draw(this.second, (ComposableLambda) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 8:
                LazyLayout.show((List) this.first, (Function1) this.second, (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 9:
                ComparatorUtils.sortWith((ListSorter) this.first, (SortKeys) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 10:
                ((Renderable) this.first).draw(this.second, (ComposableLambda) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            // Catches every mode other than 0 to 10. The second slot must then be an Object[].
            default:
                ((MeasureGroup) this.first).measure((Object[]) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public CallbackInvoker(Modifier constraints, ContextMenuColors contextMenuStyle, Function1 state, int i, int i2) {
        this.mode = 3;
        this.first = constraints;
        this.second = contextMenuStyle;
        this.third = state;
        this.flags = i2;
    }

    public CallbackInvoker(CornerSpec lines, Object desc, int left, Object lyricState, int i) {
        this.mode = 6;
        this.first = lines;
        this.second = desc;
        this.flags = left;
        this.third = lyricState;
    }

    /**
     * The first int is stored as flags and the second as mode, so swapping the two arguments
     * silently changes the branch taken in apply.
     */
    public CallbackInvoker(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = i;
    }
}
