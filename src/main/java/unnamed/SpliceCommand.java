/*
 * Base type for SCTE-35 splice command metadata entries; toString names the concrete subclass.
 */
package unnamed;

import androidx.media3.common.Metadata;

public abstract class SpliceCommand implements Metadata.Entry {

    @Override
    public String toString() {
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }

}
