/*
 * A media3 DecoderException subtype that passes its message and optional cause straight to the
 * superclass.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;

public final class ConfigException extends DecoderException {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
