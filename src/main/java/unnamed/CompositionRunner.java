/*
 * Packages one AnimatedContent call as a two-argument lambda, so it can be invoked later with a
 * composer and the same captured arguments.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Captures the arguments at construction and forwards them, together with the composer, to
 * AnimatedContentKt.AnimatedContent on every application. The flags constructor argument is not stored.
 */
public final class CompositionRunner extends Lambda implements BinaryOperation {
    public final Object key;
    public final Modifier slotTable;
    public final Function1 content;
    public final Alignment anchor;
    public final String tag;
    public final Function1 factory;
    public final Function4 modifier;


    public CompositionRunner(Object key, Modifier slotTable, Function1 content, Alignment anchor, String tag, Function1 factory, Function4 modifier, int flags) {
        // The arity 2 matches apply's composer and changed-flags arguments.
        super(2);
        this.key = key;
        this.slotTable = slotTable;
        this.content = content;
        this.anchor = anchor;
        this.tag = tag;
        this.factory = factory;
        this.modifier = modifier;
    }

    @Override
    public final Object apply(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The incoming changed value is read but not used; the group flags always come from this
        // fixed constant.
        int groupKey = RecomposeScopeImplKt.updateChangedFlags(1597825);
        // The final 0 is the defaults mask, so no argument falls back to a default.
        AnimatedContentKt.AnimatedContent(this.key, this.slotTable, this.content, this.anchor, this.tag, this.factory, this.modifier, composer, groupKey, 0);
        return Unit.INSTANCE;
    }
}
