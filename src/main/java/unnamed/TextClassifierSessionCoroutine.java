package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

/**
 * One class carries four suspend blocks, chosen by mode. target's real type depends on mode, so
 * mode and target must be set together.
 */
public final class TextClassifierSessionCoroutine extends ContinuationImpl3 implements BinaryOperation {
   public final int mode;

   public final Object target;

   public TextClassifierSessionCoroutine(Object target, Continuation2 completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object apply(Object arg0, Object arg1) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) arg0;
      Continuation2 completion = (Continuation2) arg1;
      // Only mode 1 returns what invokeSuspend produced, which is the created session. The other
      // modes return Unit.
      switch (mode) {
      default:
         ((TextClassifierSessionCoroutine) create(completion, scope)).invokeSuspend(unit);
         return unit;
      case 2:
         ((TextClassifierSessionCoroutine) create(completion, scope)).invokeSuspend(unit);
         return unit;
      case 1:
         return ((TextClassifierSessionCoroutine) create(completion, scope)).invokeSuspend(unit);
      case 0:
         ((TextClassifierSessionCoroutine) create(completion, scope)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Continuation2 create(Continuation2 completion, Object value) {
      Continuation2 continuation;
      // Each mode casts target to the type that mode's invokeSuspend expects. The default branch
      // builds a copy with mode 3, which also lands in default.
      switch (mode) {
      default:
         continuation = new TextClassifierSessionCoroutine((MutableState) target, completion, 3);
         break;
      case 2:
         continuation = new TextClassifierSessionCoroutine((ReleaseHolder) target, completion, 2);
         break;
      case 1:
         continuation = new TextClassifierSessionCoroutine((SessionHolder) target, completion, 1);
         break;
      case 0:
         continuation = new TextClassifierSessionCoroutine((ActionFunction) target, completion, 0);
      }

      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch (mode) {
      default:
         // Rethrows a failure from the previous resumption before doing any work.
         ResultKt.throwOnFailure(result);
         // Fires the trigger only while the state holds true.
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
         SessionHolder holder = (SessionHolder) target;
         Context context = holder.context;
         EditorType editorType = holder.editorType;
         TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
         // Ordinal 0 maps to "edittext" and 1 to "textview". Any other ordinal is reported as
         // unreachable and yields null.
         int ordinal = editorType.ordinal();
         String widgetType;
         if (ordinal != 0) {
            if (ordinal != 1) {
               ErrorReporter2.unreachable();
               return null;
            }
            widgetType = "textview";
         } else {
            widgetType = "edittext";
         }

         SessionConfig.ensureSupported();
         // The new session is stored on the holder as well as returned, so later code can reach it
         // there.
         return holder.session = manager.createTextClassificationSession(SessionConfig.contextBuilder(context.getPackageName(), widgetType).build());
      case 0:
         ResultKt.throwOnFailure(result);
         ((ActionFunction) target).invoke();
         return unit;
      }
   }
}
