/*
 * ParserException built from a message alone, with no cause.
 */
package unnamed;

import androidx.media3.common.ParserException;

public final class StringItem extends ParserException {
    public StringItem(String str) {
        super(str, null, false, 1);
    }
}
