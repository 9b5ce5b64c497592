/*
 * Abstract holder of a File that subclasses expose through getFile.
 */
package unnamed;

import java.io.File;

public abstract class FileSource {

    public final File maybeFile;

    public FileSource(File file) {
        // A null argument throws NullPointerException here.
        file.getClass();
        maybeFile = file;
    }

    public abstract File getFile();
}
