/*
 * An IOException that carries an int size, with no message or cause.
 */
package unnamed;

import java.io.IOException;

public final class SizedItem extends IOException {
    public final int size;

    public SizedItem(int size) {
        this.size = size;
    }
}
