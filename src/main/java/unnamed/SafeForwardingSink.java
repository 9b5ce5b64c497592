/*
 * Forwards writes, flushes and closes to a delegate sink, but turns each IOException into a call
 * to errorHandler and sets a failed flag. Once failed, writes are dropped and flushes skipped.
 * Close is still attempted every time and may call the handler again.
 */
package unnamed;

import java.io.IOException;

public final class SafeForwardingSink extends DelegatingSink {
    public final ValueFunction errorHandler;
    public boolean failed;

    public SafeForwardingSink(DataSink delegate, ValueFunction errorHandler) {
        super(delegate);
        delegate.getClass();
        this.errorHandler = errorHandler;
    }

    @Override
    public final void write(long byteCount, DataBuffer source) {
        if (this.failed) {
            // Skipping consumes the bytes as a real write would, so the caller sees no error and
            // does not have to retry.
            source.skip(byteCount);
            return;
        }
        try {
            this.delegate.write(byteCount, source);
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.apply(e);
        }
    }

    @Override
    public final void flush() {
        if (this.failed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.apply(e);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.apply(e);
        }
    }
}
