/*
 * Coroutine body with four behaviours chosen by mode, each acting on target. Mode 0 calls a
 * Function0. Mode 1 opens a text classification session for a PlatformSelectionBehaviorsImpl and
 * writes it into that object. Mode 2 runs a ReleaseHolder's releaseAction. Any other mode fires
 * StateTrigger when a Boolean MutableState holds true. invoke makes a fresh instance through
 * create and runs its invokeSuspend with Unit, and none of the branches suspends.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TextClassifierSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int mode;

   public final Object target;

   public TextClassifierSessionCoroutine(Object target, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) arg0;
      Continuation completion = (Continuation) arg1;
      // Only mode 1 returns what invokeSuspend produced, which is the session; every other mode
      // returns Unit.
      switch (mode) {
      default:
         ((TextClassifierSessionCoroutine) create(scope, completion)).invokeSuspend(unit);
         return unit;
      case 2:
         ((TextClassifierSessionCoroutine) create(scope, completion)).invokeSuspend(unit);
         return unit;
      case 1:
         return ((TextClassifierSessionCoroutine) create(scope, completion)).invokeSuspend(unit);
      case 0:
         ((TextClassifierSessionCoroutine) create(scope, completion)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Continuation continuation;
      switch (mode) {
      default:
         // Any mode outside 0..2 makes a copy with mode 3, which takes this same default branch.
         continuation = new TextClassifierSessionCoroutine((MutableState) target, completion, 3);
         break;
      case 2:
         continuation = new TextClassifierSessionCoroutine((ReleaseHolder) target, completion, 2);
         break;
      case 1:
         continuation = new TextClassifierSessionCoroutine((PlatformSelectionBehaviorsImpl) target, completion, 1);
         break;
      case 0:
         continuation = new TextClassifierSessionCoroutine((Function0) target, completion, 0);
      }

      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch (mode) {
      default:
         // throwOnFailure rethrows when the coroutine was resumed with a failure, so the action
         // below does not run.
         ResultKt.throwOnFailure(result);
         // The state must hold a non-null Boolean, because a null value fails the unboxing.
         if ((Boolean) ((MutableState) target).getValue()) {
            StateTrigger.fire();
         }
         return unit;
      case 2:
         ResultKt.throwOnFailure(result);
         ((ReleaseHolder) target).releaseAction.invoke();
         return unit;
      case 1:
         ResultKt.throwOnFailure(result);
         PlatformSelectionBehaviorsImpl holder = (PlatformSelectionBehaviorsImpl) target;
         // The context and the selected text type are read from the holder by field name through
         // AppDataBridges.
         Context context = (Context) AppDataBridges.readHiddenField(holder, "context");
         SelectedTextType editorType = (SelectedTextType) AppDataBridges.readHiddenField(holder, "selectedTextType");
         TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
         // Ordinal 0 maps to "edittext" and 1 to "textview". Any other ordinal throws
         // NoWhenBranchMatchedException.
         int ordinal = editorType.ordinal();
         String widgetType;
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new NoWhenBranchMatchedException();
            }
            widgetType = "textview";
         } else {
            widgetType = "edittext";
         }

         // The session context names this app's package and the widget type chosen above.
         TextClassifier session = manager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());
         // The session is stored in the holder's textClassificationSession field and also
         // returned, and that return value is what invoke hands back in mode 1.
         AppDataBridges.writeHiddenField(holder, "textClassificationSession", session);
         return session;
      case 0:
         ResultKt.throwOnFailure(result);
         ((Function0) target).invoke();
         return unit;
      }
   }
}
