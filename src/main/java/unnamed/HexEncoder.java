/*
 * Encodes bytes as hex text from a 16-character alphabet, using a 512-entry lookup table that the
 * constructor builds once.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends BaseEncoder {
    public final char[] hexChars = new char[512];

    public HexEncoder(Alphabet alphabet) {
        super(alphabet, null);

        int i;
        char[] chars = alphabet.chars;
        i = chars.length;

        com.google.common.base.Preconditions.checkArgument(i == 16);
        i = 0;
        while (i < 256) {
            // The lower half holds each byte value's high-nibble char and the upper half (index |
            // 0x100) its low-nibble char. For example, 0xAB puts chars[10] at index 171 and
            // chars[11] at index 427.
            this.hexChars[i] = chars[i >>> 4];
            this.hexChars[i | 0x100] = chars[i & 0xF];
            i++;
        }
    }

    @Override
    public final void encode(StringBuilder builder, byte[] bytes, int length) throws IOException {
        com.google.common.base.Preconditions.checkPositionIndexes(0, length, bytes.length);

        for (int i = 0; i < length; i++) {
            int value = bytes[i] & 0xFF;
            builder.append(this.hexChars[value]);
            builder.append(this.hexChars[0x100 | value]);
        }
    }
}
