/** Stand-in for Crashlytics' file store (invented name files.FileStore): its files directory. */
package files;

import java.io.File;

public class FileStore {
    public final File filesDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
    }
}
