/*
 * Mutable holder of two flags, a LifecycleOwner and a counter, with no logic.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LayoutState {
   public boolean enabled;
   public boolean visible;
   public LifecycleOwner owner;
   public int count;
}
