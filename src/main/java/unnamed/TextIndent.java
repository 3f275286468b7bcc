package unnamed;

/**
 * Indent of the first line and of the following lines, each kept as a packed long text-unit value.
 * DEFAULT is zero for both.
 */
public final class TextIndent {
   public static final TextIndent DEFAULT = new TextIndent(TextUnits.of(0), TextUnits.of(0));
   public final long firstLine;
   public final long restLine;

   public TextIndent(long firstLine, long restLine) {
      this.firstLine = firstLine;
      this.restLine = restLine;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TextIndent)) {
         return false;
      } else {
         TextIndent indent = (TextIndent)other;
         // Values are compared as raw longs through TextUnitOps.rawEquals. hashCode combines the
         // same two fields.
         if(!TextUnitOps.rawEquals(this.firstLine, indent.firstLine)) {
            return false;
         } else {
            if(!TextUnitOps.rawEquals(this.restLine, indent.restLine)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      TextUnit[] units = TextUnitOps.units;
      return Long.hashCode(this.restLine) + Long.hashCode(this.firstLine) * 31;
   }

   @Override
   public final String toString() {
      String str = TextUnitOps.describe(this.firstLine);
      String str2 = TextUnitOps.describe(this.restLine);
      return "TextIndent(firstLine=" + str + ", restLine=" + str2 + ")";
   }
}
