package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
   public final int type;
   public final Object target;

   public BackInvokedCallbackAdapter(int type, Object obj) {
      super();
      this.type = type;
      this.target = obj;
   }

   /**
    * Type 0 treats the target as an optional action, and a null target does nothing. Any other
    * type requires a non-null OnBackPressedDispatcher.
    */
   public final void onBackInvoked() {
      int type = this.type;
      Object target = this.target;
      switch(type) {
         case 0:
            Function0 action = (Function0)target;
            if (action != null) {
               action.invoke();
            }
            break;
         default:
            ((OnBackPressedDispatcher)target).onBackPressed();
      }

   }
}
