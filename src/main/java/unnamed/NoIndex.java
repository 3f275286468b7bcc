/*
 * Index subclass whose shared NONE instance carries the value -1.
 */
package unnamed;

public final class NoIndex extends Index {
   public static final NoIndex NONE = new NoIndex(-1);

   public NoIndex(int value) {
      super(value);
   }
}
