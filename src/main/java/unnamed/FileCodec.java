/*
 * Contract for reading an object from a file, writing an object, and reporting the class the codec
 * handles.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileCodec {
    Object read(File file) throws FileNotFoundException;

    void write(Object obj) throws IOException;

    Class getTargetClass();
}
