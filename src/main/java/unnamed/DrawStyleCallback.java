/*
 * A recomposition callback that re-invokes PlayingDiscBitmap with the captured radius and
 * modifier, taking the composer from the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DrawStyleCallback implements BinaryOperation {
    public final float $radius;
    public final Modifier $style;

    public final int $$changed;

    public DrawStyleCallback(float radius, Modifier style, int changed) {
        this.$radius = radius;
        this.$style = style;
        this.$$changed = changed;
    }

    @Override
    public final Object apply(Object obj, Object param) {
        Composer composer = (Composer) obj;
        ((Integer) param).intValue();
        // The second argument is read only as an Integer and otherwise ignored; the flags come
        // from the captured value with bit 0 set.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PlayingDiscComposables.PlayingDiscBitmap(this.$radius, this.$style, composer, changed);
        return Unit.INSTANCE;
    }
}
