package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The folder tab's load effect (LaunchedEffect keyed on access, index and library): with the audio
 * permission the library's songs are read from MediaStore on the IO dispatcher and put in
 * itemsState; without it the list stays empty. index is the reload generation: a new index starts
 * the effect again, which reads MediaStore afresh.
 *
 * Kind 0 is the effect, kind 1 its IO block (returns the songs).
 */
public final class FolderScreenKt2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean hasAccess;
    public final MutableState itemsState;
    public final CollectionsHolder library;
    public final int index;
    public final int kind;
    // The state machine's resume point: 0 before the first call, 1 after the load suspended.
    public int label;

    public FolderScreenKt2(boolean hasAccess, MutableState itemsState, CollectionsHolder library, int index, Continuation continuation) {
        this(hasAccess, itemsState, library, index, continuation, 0);
    }

    private FolderScreenKt2(boolean hasAccess, MutableState itemsState, CollectionsHolder library, int index, Continuation continuation, int kind) {
        // The arity is 2 because invoke takes the scope and a continuation.
        super(2, continuation);
        this.hasAccess = hasAccess;
        this.itemsState = itemsState;
        this.library = library;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FolderScreenKt2(this.hasAccess, this.itemsState, this.library, this.index, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FolderScreenKt2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 1) {
            ResultKt.throwOnFailure(result);
            // true: read MediaStore again rather than hand back the last load.
            return this.library.loadTracks(true);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (!this.hasAccess) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new FolderScreenKt2(this.hasAccess, this.itemsState, this.library, this.index, null, 1), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List songs = (List) result;
        this.itemsState.setValue(songs != null ? songs : EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
