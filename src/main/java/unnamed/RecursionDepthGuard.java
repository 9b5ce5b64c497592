/*
 * A Closeable depth counter. close lowers depth by one. When depth is already 0, it logs a
 * mismatch message and does not go below zero.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionDepthGuard implements Closeable {

    public static final PerThreadCipherProvider PROVIDER = new PerThreadCipherProvider(16);
    public int depth;

    @Override
    public final void close() {
        int i = this.depth;
        if (i > 0) {
            this.depth = i - 1;
        } else {
            Logger4.m("Mismatched calls to RecursionDepth (possible error in core library)");
        }
    }
}
