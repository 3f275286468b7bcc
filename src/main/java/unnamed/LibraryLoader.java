/*
 * Calls NativeLib.load once, when this class is first initialized.
 */
package unnamed;

public final class LibraryLoader implements Module {
   static {
      NativeLib.load();
   }
}
