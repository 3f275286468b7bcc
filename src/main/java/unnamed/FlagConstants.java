/*
 * Holds the constant KEY_NONE, which is 0, and reads FlagDefaults.value during class setup.
 */
package unnamed;

public abstract class FlagConstants {
   public static final int KEY_NONE;

   static {
      KEY_NONE = 0;
      int defaults = FlagDefaults.value;
   }
}
