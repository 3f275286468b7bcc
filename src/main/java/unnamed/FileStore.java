/*
 * A FileBackedStore rooted at the given directory, adding no behavior of its own.
 */
package unnamed;

import java.io.File;

public final class FileStore extends FileBackedStore {
    public FileStore(File rootDir) {
        super(rootDir);
    }
}
