package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Indent of the first line and of the following lines, each kept as a packed long text-unit value.
 * DEFAULT is zero for both.
 */
public final class TextIndent {
   public static final TextIndent DEFAULT = new TextIndent(TextUnitKt.getSp(0), TextUnitKt.getSp(0));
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
         // Values are compared as raw longs (TextUnit equality). hashCode combines the
         // same two fields.
         if(this.firstLine != indent.firstLine) {
            return false;
         } else {
            if(this.restLine != indent.restLine) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.restLine) + Long.hashCode(this.firstLine) * 31;
   }

   @Override
   public final String toString() {
      String str = describe(this.firstLine);
      String str2 = describe(this.restLine);
      return "TextIndent(firstLine=" + str + ", restLine=" + str2 + ")";
   }

   // TextUnit.toString (its Java name toString-impl is mangled): the unit kind sits in the upper
   // 32 bits (see TextUnit), the float value in the lower 32.
   private static String describe(long packed) {
      String unit = new TextUnit(packed & 0xFF00000000L).toString();
      if (unit.equals("Unspecified") || unit.equals("Invalid")) {
         return unit;
      }
      return Float.intBitsToFloat((int) packed) + "." + unit.toLowerCase();
   }
}
