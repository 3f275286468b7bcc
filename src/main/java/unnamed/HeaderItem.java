/*
 * A list entry for a section header. Two headers are equal by value when both title and the
 * clearable flag match.
 */
package unnamed;

public final class HeaderItem implements ListEntry {
   public final String title;
   public final boolean clearable;

   public HeaderItem(String title, boolean clearable) {
      this.title = title;
      this.clearable = clearable;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof HeaderItem) {
            HeaderItem header = (HeaderItem)other;
            // title must be non-null, because equals and hashCode call it directly.
            if (this.title.equals(header.title) && this.clearable == header.clearable) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines the fields as the title hash times 31 plus the flag's hash. This matches equals,
      // so equal headers hash alike.
      return Boolean.hashCode(this.clearable) + (this.title.hashCode() * 31);
   }

   @Override
   public final String toString() {
      // Produces, for example, Header(title=Recent, clearable=true).
      StringBuilder builder = new StringBuilder("Header(title=");
      builder.append(this.title);
      builder.append(", clearable=");
      builder.append(this.clearable);
      builder.append(")");
      return builder.toString();
   }
}
