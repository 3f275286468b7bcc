/*
 * Lazy value that stores the first successful result of its initializer and uses the instance
 * itself as the lock. getValue reads the volatile field without locking once it is set. Otherwise
 * it checks again inside the lock before running the initializer, so concurrent first calls do not
 * run it twice.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements Lazy, Serializable {
   public final Object lock;

   public volatile Object value;

   public Function0 initializer;

   public SynchronizedLazy(Function0 initializer) {
      initializer.getClass();
      this.initializer = initializer;
      this.value = UNINITIALIZED_VALUE.INSTANCE;
      this.lock = this;
   }

   @Override
   public final Object getValue() {
      Object current = this.value;
      UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
      if (current != uninitialized) {
         return current;
      }
      Object result;
      synchronized (this.lock) {
         result = this.value;
         // If the initializer throws, value stays uninitialized and the initializer is kept, so
         // the next call tries again.
         if (result == uninitialized) {
            Function0 initializer = this.initializer;
            initializer.getClass();
            result = initializer.invoke();
            this.value = result;
            // After success the initializer is dropped, so it and anything it captured can be
            // collected.
            this.initializer = null;
         }
      }

      return result;
   }

   @Override
   public final boolean isInitialized() {
      return this.value != UNINITIALIZED_VALUE.INSTANCE;
   }

   @Override
   public final String toString() {
      String text;
      // toString never triggers initialization; before initialization it returns the fixed
      // message.
      if (this.value != UNINITIALIZED_VALUE.INSTANCE) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
