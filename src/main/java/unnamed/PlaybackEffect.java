package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The visual page's size effect (a LaunchedEffect keyed on the size): hands the page's square size,
 * as a Dp, to onSize. It does not suspend.
 */
public final class PlaybackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onSize;
    public final float size;

    public PlaybackEffect(Function1 onSize, float size, Continuation continuation) {
        super(2, continuation);
        this.onSize = onSize;
        this.size = size;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaybackEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaybackEffect(this.onSize, this.size, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.onSize.invoke(ComposeTextBridges.boxDp(this.size));
        return Unit.INSTANCE;
    }
}
