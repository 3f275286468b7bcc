/*
 * Abstract base that keeps the File given at construction; subclasses supply getFile.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedSource {
    public final File file;

    public FileBackedSource(final File file) {
        this.file = file;
    }

    public abstract File getFile();
}
