/*
 * Runs a coroutine body that shows or hides the software keyboard, with one class serving eight
 * variants chosen by kind. invoke builds a fresh copy through create, with the same kind and
 * target, and runs invokeSuspend on it at once, passing and returning Unit. invokeSuspend rethrows
 * a failed resume result and then calls show or hide on the controller. Kinds 0, 3 and 6 show the
 * keyboard, and every other kind hides it. No branch suspends, so each run finishes in one step.
 */
package unnamed;

import kotlin.ResultKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the variant. It is fixed at construction and copied into every instance that create
     * makes.
     */
    public final int kind;
    public final SoftwareKeyboardController target;

    public ActionSuspendLambda(SoftwareKeyboardController target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // Every branch does the same thing: a copy from create runs its body once with Unit as the
        // resume value, and Unit is returned without suspending.
        switch (kind) {
        case 0:
            {
                ((ActionSuspendLambda) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
        case 1:
            {
                ((ActionSuspendLambda) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
        case 2:
            {
                ((ActionSuspendLambda) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
        case 3:
            {
                ((ActionSuspendLambda) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
        case 4:
            {
                ((ActionSuspendLambda) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
        case 5:
            {
                ((ActionSuspendLambda) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
        case 6:
            {
                ((ActionSuspendLambda) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
        default:
            {
                ((ActionSuspendLambda) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        SoftwareKeyboardController target = this.target;
        // Kinds 0 to 6 are copied as they are, and any other value, negative included, becomes 7.
        // invokeSuspend sends 7 to its default branch, which hides the keyboard just as the
        // original kind did, so the copy acts the same.
        switch (kind) {
            case 0:
                return new ActionSuspendLambda(target, continuation, 0);
            case 1:
                return new ActionSuspendLambda(target, continuation, 1);
            case 2:
                return new ActionSuspendLambda(target, continuation, 2);
            case 3:
                return new ActionSuspendLambda(target, continuation, 3);
            case 4:
                return new ActionSuspendLambda(target, continuation, 4);
            case 5:
                return new ActionSuspendLambda(target, continuation, 5);
            case 6:
                return new ActionSuspendLambda(target, continuation, 6);
            default:
                return new ActionSuspendLambda(target, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SoftwareKeyboardController target = this.target;
        // Kinds 0, 3 and 6 call show, and 1, 2, 4, 5 and the default call hide.
        switch (kind) {
            case 0:
                // throwOnFailure rethrows the exception if the resume value is a failed Result.
                // When this runs from invoke the value is Unit, so it passes through.
                ResultKt.throwOnFailure(object);
                target.show();
                return unit;
            case 1:
                ResultKt.throwOnFailure(object);
                target.hide();
                return unit;
            case 2:
                ResultKt.throwOnFailure(object);
                target.hide();
                return unit;
            case 3:
                ResultKt.throwOnFailure(object);
                target.show();
                return unit;
            case 4:
                ResultKt.throwOnFailure(object);
                target.hide();
                return unit;
            case 5:
                ResultKt.throwOnFailure(object);
                target.hide();
                return unit;
            case 6:
                ResultKt.throwOnFailure(object);
                target.show();
                return unit;
            default:
                ResultKt.throwOnFailure(object);
                target.hide();
                return unit;
        }
    }
}
