/*
 * Wraps a FileOutputStream as an OutputStream that forwards every write and flush but ignores
 * close, so closing the wrapper leaves the file stream open.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputStreamAdapter extends OutputStream {
    public final FileOutputStream stream;

    public FileOutputStreamAdapter(FileOutputStream stream) {
        this.stream = stream;
    }

    @Override
    public final void close() {
        //do nothing
    }

    @Override
    public final void flush() throws IOException {
        stream.flush();
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        stream.write(bytes);
    }

    @Override
    public final void write(byte[] bytes, int i, int j) {
        // This overload declares no IOException, so any failure from the underlying write is
        // thrown through rethrow unchanged instead of being wrapped.
        try {
            stream.write(bytes, i, j);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void write(int i) throws IOException {
        stream.write(i);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
