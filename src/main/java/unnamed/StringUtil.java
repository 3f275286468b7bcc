/*
 * Static string helpers. They cover a fixed run of ten 'H' characters, case-sensitive replacement
 * of every non-overlapping match, a prefix test, and base-10 parsing into a Long. The parser
 * returns null instead of throwing on bad input or overflow.
 */
package unnamed;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class StringUtil {

    /**
     * Fills a ten-slot char array with the first character of "H", giving "HHHHHHHHHH".
     */
    public static String repeatH() {
        String text = "H";

        final int count = 10;

        char charAt = text.charAt(0);
        char[] cArr = new char[count];
        for (int i = 0; i < count; i++) {
            cArr[i] = charAt;
        }

        return new String(cArr);
    }

    /**
     * For example, replace("a.b.c", ".", "-") finds index 1 and appends "a-". It then searches
     * from 2, finds 3 and appends "b-". The search from 4 finds nothing, so the tail "c" is
     * appended, giving "a-b-c". Input with no match is returned as the same object.
     */
    public static String replace(String string, String old, String replacement) {
        string.getClass();

        int idx = StringsKt.indexOf(string, old, 0, false);
        if (idx < 0) {
            return string;
        }

        // Step past each match; an empty pattern advances by one character.
        int bufferSize = 1;
        int oldLen = old.length();

        if (oldLen >= bufferSize) {
            bufferSize = oldLen;
        }

        int capacity = replacement.length() + (string.length() - oldLen);
        // The sum overflows int to a negative value only for huge strings. The size is just an
        // initial capacity; the builder still grows as needed.
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }

        StringBuilder builder = new StringBuilder(capacity);

        int copyFrom = 0;

        while (true) {
            builder.append(string, copyFrom, idx);
            builder.append(replacement);

            copyFrom = idx + oldLen;

            if (idx < string.length()) {
                idx = StringsKt.indexOf(string, old, idx + bufferSize, false);
                // Later searches start at 1 or more, so any further match is above 0, and -1 ends
                // the loop.
                if (idx > 0) {
                    continue;
                }
            }

            builder.append(string, copyFrom, string.length());
            return builder.toString();
        }
    }

    public static boolean hasPrefix(String string, String value) {
        return string.startsWith(value);
    }

    // Accumulates the value negatively so that Long.MIN_VALUE can be parsed.
    public static Long parseLongOrNull(String str) {
        // A null str throws NullPointerException here.
        str.getClass();

        CharsKt.checkRadix(10);

        int length = str.length();
        if (length != 0) {

            int index = 0;
            char first = str.charAt(0);
            // Non-negative numbers are accumulated against -Long.MAX_VALUE, and '-' switches the
            // limit to Long.MIN_VALUE. A lone sign, or any single character below '0', returns
            // null.
            long limit = -9223372036854775807L;
            boolean negative;

            if (first < '0') {
                negative = true;
                if (length == 1) {
                    return null;
                }

                if (first != '+') {
                    if (first != '-') {
                        return null;
                    }
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    negative = false;
                    index = 1;
                }

            } else {
                negative = false;
            }

            long result = 0L;
            long multmin = -256204778801521550L;

            while (index < length) {

                int digitChar = Character.digit((int) str.charAt(index), 10);

                if (digitChar < 0) {
                    return null;
                }

                // The first time result drops below the initial threshold, the threshold is
                // replaced once by limit/10 and checked again. A second crossing returns null.
                if (result < multmin) {

                    if (multmin != -256204778801521550L) {
                        return null;
                    }

                    multmin = limit / 10L;

                    if (result < multmin) {
                        return null;
                    }
                }

                result = (result * 10L);
                long digitValue = digitChar;
                // This check stops the subtraction from passing the limit. "9223372036854775808"
                // reaches -9223372036854775800, which is below limit+8, so it returns null. With
                // '-', the limit is Long.MIN_VALUE, so the same value equals limit+8 and parses to
                // Long.MIN_VALUE.
                if (result < (limit + digitValue)) {
                    return null;
                }

                result -= digitValue;

                index++;
            }

            // result is never positive, so negative input is returned as is and other input is
            // negated: "+12" becomes -12 and then 12.
            if (negative) {
                return Long.valueOf(result);
            }

            return Long.valueOf(-result);

        } else {
            return null;
        }

    }
}
