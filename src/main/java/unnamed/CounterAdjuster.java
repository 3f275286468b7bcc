package unnamed;

/**
 * Kind 0 adjusts ComposerImpl.childrenComposing and any other kind adjusts
 * SnapshotStateObserver.ObservedScopeMap.deriveStateScopeCount (both private: reached through
 * DispatchBridges; javac can't read the served ComposerImpl class file). The target must match its
 * kind or the field lookup throws.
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
            AppDataBridges.writeHiddenField(this.target, "childrenComposing", (Integer)AppDataBridges.readHiddenField(this.target, "childrenComposing") - 1);
            break;
         default:
            AppDataBridges.writeHiddenField(this.target, "deriveStateScopeCount", (Integer)AppDataBridges.readHiddenField(this.target, "deriveStateScopeCount") - 1);
      }

   }

   public final void increment() {
      switch(this.kind) {
         case 0:
            AppDataBridges.writeHiddenField(this.target, "childrenComposing", (Integer)AppDataBridges.readHiddenField(this.target, "childrenComposing") + 1);
            break;
         default:
            AppDataBridges.writeHiddenField(this.target, "deriveStateScopeCount", (Integer)AppDataBridges.readHiddenField(this.target, "deriveStateScopeCount") + 1);
      }

   }
}
