/*
 * Builds a 128-entry ASCII lookup table once, at class load, for turning digit characters into
 * values up to 35.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexDecodeTable {
    public static final byte[] DECODE_TABLE;

    // Maps '0'-'9' to 0-9 and 'A'-'Z' / 'a'-'z' to 10-35; every other ASCII code maps to -1.
    static {
        // Callers must index with a code below 128; a higher char throws
        // ArrayIndexOutOfBoundsException.
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        int letter = 0;
        for (int digit = 0; digit < 10; digit++) {
            // 48 is '0', so '7' (code 55) maps to 7.
            table[digit + 48] = (byte) digit;
        }
        while (letter < 26) {
            byte value = (byte) (letter + 10);
            table[letter + 65] = value;
            // Both cases share values: 'B' (66) and 'b' (98) both map to 11.
            table[letter + 97] = value;
            letter++;
        }
        DECODE_TABLE = table;
    }

}
