/*
 * Copies the content behind a ParcelFileDescriptor into a new temporary file under a cache
 * directory and returns that file, while subclasses supply enabled and visible state through the
 * abstract accessors.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class AssetCopier {

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean value);

    public abstract void setVisible(boolean value);

    public static File copyToFile(ParcelFileDescriptor descriptor, File cacheDir) throws IOException {
        // The auto-close stream owns the descriptor, so closing the stream also closes the
        // descriptor.
        InputStream res = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);

        try {
            // Creates the directory when needed, because createTempFile throws IOException if the
            // directory does not exist.
            cacheDir.mkdirs();

            File file = File.createTempFile("asset", ".tmp", cacheDir);
            FileOutputStream out = null;
            boolean copied = false;

            try {
                out = new FileOutputStream(file);
                byte[] buffer = new byte[10240];

                int rd;
                // read returns -1 at end of stream, and each pass writes only the rd bytes
                // actually filled in the 10240-byte buffer.
                while ((rd = res.read(buffer)) >= 0) {
                    out.write(buffer, 0, rd);
                }
                copied = true;
            } catch (IOException e) {
                // Copy failures surface unchecked, and the finally block still closes both streams
                // and deletes the partial file.
                throw new RuntimeException(e);
            } finally {
                closeQuietly(res);
                closeQuietly(out);
                // A partially written temp file is not kept
                if (!copied) {
                    file.delete();
                }
            }

            return file;
        } finally {
            closeQuietly(res);
        }

    }

    /**
     * Null is ignored and an IOException from close is swallowed, so cleanup in a finally block
     * does not replace an exception already in flight.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
            }
        }

    }
}
