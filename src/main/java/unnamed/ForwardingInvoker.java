/*
 * Captures the fifteen arguments of CollectionUtils.render at construction and replays them in the
 * same order when apply receives a Composer, returning Unit. Both switch branches make the same
 * call, so mode does not change what is rendered. The changed value handed to render comes from
 * the constant 9.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ForwardingInvoker implements BinaryOperation {
    /**
     * Only picks between two branches that make identical calls.
     */
    public final int mode;
    public final PublishSource source;
    public final List items;
    public final ArtistTransitionState state;
    public final Player scope;
    public final ItemCallback callback;
    public final Float threshold;
    public final boolean enabled;
    public final Function0 header;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function1 onFourth;
    public final ArtistSettings styles;
    public final AlbumAnimationTarget animator;
    public final Modifier modifier;

    /**
     * Stores each argument exactly as given. They are passed to render in this same order.
     */
    public ForwardingInvoker(PublishSource source, List items, ArtistTransitionState state, Player scope, ItemCallback callback, Float threshold, boolean enabled, Function0 header, Function1 onFirst, Function1 onSecond, Function1 onThird, Function1 onFourth, ArtistSettings styles, AlbumAnimationTarget animator, Modifier modifier, int i, int mode) {
        this.mode = mode;
        this.source = source;
        this.items = items;
        this.state = state;
        this.scope = scope;
        this.callback = callback;
        this.threshold = threshold;
        this.enabled = enabled;
        this.header = header;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.styles = styles;
        this.animator = animator;
        this.modifier = modifier;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Computed from the constant 9 on each call, not from any stored field, so every
        // invocation passes the same changed value.
        int p = RecomposeScopeImplKt.updateChangedFlags(9);
        // Any mode, 0 or otherwise, ends in the same render call.
        switch (mode) {
            case 0:
                CollectionUtils.render(this.source, this.items, this.state, this.scope, this.callback, this.threshold, this.enabled, this.header, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.styles, this.animator, this.modifier, composer, p);
                return Unit.INSTANCE;
            default:
                CollectionUtils.render(this.source, this.items, this.state, this.scope, this.callback, this.threshold, this.enabled, this.header, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.styles, this.animator, this.modifier, composer, p);
                return Unit.INSTANCE;
        }
    }
}
