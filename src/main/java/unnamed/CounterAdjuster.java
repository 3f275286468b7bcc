package unnamed;

/**
 * Kind 0 adjusts rr0.A and any other kind adjusts ScopeTracker.depth. The target must match its
 * kind or the cast throws.
 */
public final class CounterAdjuster {
   public final int kind;
   public final Object target;

   public CounterAdjuster(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public final void decrement() {
      switch(this.kind) {
         case 0:
            ((rr0)this.target).A--;
            break;
         default:
            ((ScopeTracker)this.target).depth--;
      }

   }

   public final void increment() {
      switch(this.kind) {
         case 0:
            ((rr0)this.target).A++;
            break;
         default:
            ((ScopeTracker)this.target).depth++;
      }

   }
}
