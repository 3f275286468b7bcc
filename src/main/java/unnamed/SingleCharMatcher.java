/*
 * Matches one character, or every character except that one, depending on mode. negate flips the
 * mode, and toString names which form it is.
 */
package unnamed;

public final class SingleCharMatcher extends FastMatcher {
   public final char ch;
   // 0 matches the character, any other value matches everything else
   public final int mode;

   public SingleCharMatcher(char ch, int mode) {
      this.mode = mode;
      this.ch = ch;
   }

   @Override
   public final boolean matches(char c) {
      // The result starts as true and is cleared only on a mismatch. For ch 'a' with mode 0, 'a'
      // gives true and 'b' gives false. Mode 1 gives the reverse.
      boolean result = true;
      switch(this.mode) {
         case 0:
            if(c != this.ch) {
               result = false;
            }
            break;
         default:
            if(c == this.ch) {
               result = false;
            }
      }

      return result;
   }

   @Override
   public final CharMatcher negate() {
      CharMatcher negated;
      // Returns a new matcher with the opposite mode. Any mode other than 0 negates to mode 0.
      switch(this.mode) {
         case 0:
            negated = new SingleCharMatcher(this.ch, 1);
            break;
         default:
            negated = new SingleCharMatcher(this.ch, 0);
      }

      return negated;
   }

   @Override
   public final String toString() {
      StringBuilder result = new StringBuilder();
      StringBuilder description;
      String shown;
      // Produces CharMatcher.is('x') or CharMatcher.isNot('x'), where x is the escaped form of ch.
      switch(this.mode) {
         case 0:
            description = new StringBuilder("CharMatcher.is('");
            shown = CharMatcher.toUnicodeEscape(this.ch);
            break;
         default:
            description = new StringBuilder("CharMatcher.isNot('");
            shown = CharMatcher.toUnicodeEscape(this.ch);
      }

      description.append(shown);
      description.append("')");
      return result.append(description.toString()).toString();
   }
}
