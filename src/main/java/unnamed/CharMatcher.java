package unnamed;

public abstract class CharMatcher implements CharPredicate {
   public static String toUnicodeEscape(char c) {
      char[] chars = new char[]{'\\', 'u', '\u0000', '\u0000', '\u0000', '\u0000'};

      for(int i = 0; i < 4; ++i) {
         chars[5 - i] = "0123456789ABCDEF".charAt(c & 15);
         c = (char)(c >> 4);
      }

      return String.copyValueOf(chars);
   }

   public static CharMatcher of(String sequence) {
      Object matcher;
      char ch;
      switch (sequence.length()) {
         case 0:
            matcher = NoneCharMatcher.INSTANCE;
            break;
         case 1:
            ch = sequence.charAt(0);
            matcher = new SingleCharMatcher(ch, 0);
            break;
         case 2:
            char first = sequence.charAt(0);
            ch = sequence.charAt(1);
            matcher = new TwoCharMatcher(first, ch);
            break;
         default:
            matcher = new DerivedCharMatcher(sequence);
      }

      return (CharMatcher)matcher;
   }

   public abstract boolean matches(char c);

   public CharMatcher negate() {
      return new DerivedCharMatcher(this);
   }
}
