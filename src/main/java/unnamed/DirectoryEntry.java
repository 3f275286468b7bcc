/*
 * Holds one directory as a value: a key, a name, a display path, a total count, a visible count
 * and a hidden flag. equals, hashCode and toString all use the same six fields, so two entries
 * built from the same values compare equal and hash alike.
 */
package unnamed;

public final class DirectoryEntry {
   public final String key;
   public final String name;
   public final String displayPath;
   public final int totalCount;
   public final int visibleCount;
   public final boolean hidden;

   /**
    * The two counts come first and the strings after, unlike the field order. Swapping the two int
    * arguments still compiles.
    */
   public DirectoryEntry(int totalCount, int visibleCount, String key, String name, String displayPath, boolean hidden) {
      this.key = key;
      this.name = name;
      this.displayPath = displayPath;
      this.totalCount = totalCount;
      this.visibleCount = visibleCount;
      this.hidden = hidden;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DirectoryEntry)) {
         return false;
      } else {
         DirectoryEntry other = (DirectoryEntry) o;
         // The three strings are dereferenced here and in hashCode, so both methods need them to
         // be non-null.
         if (!this.key.equals(other.key)) {
            return false;
         } else if (!this.name.equals(other.name)) {
            return false;
         } else if (!this.displayPath.equals(other.displayPath)) {
            return false;
         } else if (this.totalCount != other.totalCount) {
            return false;
         } else if (this.visibleCount != other.visibleCount) {
            return false;
         } else {
            return this.hidden == other.hidden;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31. The hidden flag adds
      // Boolean.hashCode, which is 1231 for true and 1237 for false.
      int hash = ((this.key.hashCode() * 31 + this.name.hashCode()) * 31 + this.displayPath.hashCode()) * 31;
      int withTotal = (hash + this.totalCount) * 31;
      return Boolean.hashCode(this.hidden) + (withTotal + this.visibleCount) * 31;
   }

   @Override
   public final String toString() {
      String key = this.key;
      String name = this.name;
      String displayPath = this.displayPath;
      int totalCount = this.totalCount;
      int visibleCount = this.visibleCount;
      boolean hidden = this.hidden;
      StringBuilder builder = new StringBuilder("DirectoryEntry(key=");
      builder.append(key).append(", name=").append(name).append(", displayPath=").append(displayPath).append(", totalCount=");
      builder.append(totalCount).append(", visibleCount=").append(visibleCount).append(", hidden=").append(hidden).append(")");
      return builder.toString();
   }
}
