package unnamed;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks launched on a screen's scope, chosen by kind. Kind 21 removes a set of media ids
 * from the loved songs (FavoriteToggleAction's removeFavoriteMediaIds).
 */
public final class CoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    // The state machine's resume point: 0 before the first call, 1 after the delete suspended.
    public int label;

    public CoroutineBlock(Object first, Object second, Continuation continuation, int kind) {
        // The arity is 2 because invoke takes the scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoroutineBlock(this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Kind 21: first is the id set, second the loved-songs repository.
                Set ids = (Set) this.first;
                FavoriteSongsRepository repository = (FavoriteSongsRepository) this.second;
                this.label = 1;
                if (repository.deleteByMediaIds(ids, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
