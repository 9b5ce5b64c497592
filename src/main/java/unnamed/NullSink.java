/*
 * Sink that discards data: each write skips byteCount bytes from the given buffer, there is no
 * timeout, and flush and close do nothing.
 */
package unnamed;

public final class NullSink implements DataSink {
    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(long byteCount, Buffer2 buffer2) {
        buffer2.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }
}
