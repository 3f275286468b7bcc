package unnamed;

/**
 * Plain mutable holder. Fields start false, null and zero until assigned.
 */
public final class LayoutState {
   public boolean enabled;
   public boolean visible;
   public StateOwner owner;
   public int count;
}
