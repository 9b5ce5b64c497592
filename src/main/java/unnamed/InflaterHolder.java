/*
 * Owns one Inflater for the holder's lifetime and releases it on close.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class InflaterHolder implements Closeable {
    public final Inflater inflater;

    public InflaterHolder() {
        super();
        // true selects raw deflate input with no zlib header or checksum.
        Inflater inflater = new Inflater(true);
        this.inflater = inflater;
    }

    @Override  // java.io.Closeable
    public final void close() {
        this.inflater.end();
    }
}
