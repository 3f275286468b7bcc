/*
 * Hands out the wrapped file at most once; every call after the first returns null.
 */
package unnamed;

import java.io.File;

public final class ConsumableFile extends FileBackedSource {
    public boolean consumed;

    public ConsumableFile(File file) {
        super(file);
    }

    @Override
    public final File getFile() {
        if (this.consumed) return null;
        this.consumed = true;
        return this.file;
    }
}
