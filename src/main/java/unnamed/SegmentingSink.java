/*
 * Buffers outgoing bytes for a SinkTarget stream and sends them over its connection within the
 * stream's write window. write buffers the bytes and drains once 16384 or more are held; flush
 * drains everything. close sends the rest marked finished, or an empty finishing frame, then sets
 * closed and calls notifyAll on the stream. Sending waits on the stream monitor while the window
 * is full.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class SegmentingSink implements Sink {
    public final Buffer2 buffer = new Buffer2();
    public final boolean lastSegment;
    public final SinkTarget target;
    public boolean closed;

    public SegmentingSink(SinkTarget target, boolean segment) {
        this.target = target;
        this.lastSegment = segment;
    }

    @Override
    public void write(long byteCount, Buffer2 source) {
        TimeZone timeZone = TransportUtil.UTC;
        buffer.write(byteCount, source);
        // Each writeSegment sends as much as the window allows, so the loop repeats until fewer
        // than 16384 bytes remain. A smaller remainder waits for flush or close.
        while (buffer.size >= 16384L) {
            writeSegment(false);
        }
    }

    /**
     * Waits until the stream may accept more data, then sends as many
     * buffered bytes as its write window allows.
     */
    public void writeSegment(boolean finished) {
        try {
            long emit;
            SinkTarget stream = this.target;
            synchronized (stream) {
                stream.writeTimeout.enter();
                try {
                    // While the window is full, waits on the stream unless lastSegment, closed or
                    // an error code ends the wait.
                    while (stream.writeBytesTotal >= stream.writeBytesMaximum
                            && !this.lastSegment
                            && !this.closed
                            && stream.getErrorCode() == null) {
                        try {
                            stream.wait();
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag and reports the interruption as
                            // InterruptedIOException.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    stream.writeTimeout.exit();
                }
                stream.checkOutNotClosed();
                // For example, a maximum of 65535, a total of 60000 and a 10000-byte buffer give
                // emit 5535. The total becomes 65535, so the next call waits.
                emit = Math.min(stream.writeBytesMaximum - stream.writeBytesTotal, this.buffer.size);
                stream.writeBytesTotal += emit;
                // The finished flag is sent only with the batch that empties the buffer.
                boolean finished2 = finished && emit == this.buffer.size;
                finished = finished2;
            }
            this.target.writeTimeout.enter();
            try {
                SinkTarget stream2 = this.target;
                // The data is written outside the stream lock, under the write timeout.
                stream2.connection.writeData(stream2.streamId, finished, this.buffer, emit);
            } finally {
                this.target.writeTimeout.exit();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void flush() {
        TimeZone timeZone = TransportUtil.UTC;
        SinkTarget stream = this.target;
        synchronized (stream) {
            stream.checkOutNotClosed();
        }
        while (this.buffer.size > 0) {
            writeSegment(false);
            // Flushes the connection after each segment.
            this.target.connection.flush();
        }
    }

    @Override
    public Timeout timeout() {
        return this.target.writeTimeout;
    }

    @Override
    public void close() {
        SinkTarget stream = this.target;
        TimeZone timeZone = TransportUtil.UTC;
        boolean writeTrailers;
        synchronized (stream) {
            // A second close returns here.
            if (this.closed) return;
            writeTrailers = stream.getErrorCode() == null;
        }
        SinkTarget stream2 = this.target;
        // Checks the target's own sink flag; when it is set, no data or finishing frame is sent.
        if (!stream2.sink.lastSegment) {
            if (this.buffer.size > 0) {
                while (this.buffer.size > 0) {
                    writeSegment(true);
                }
            } else if (writeTrailers) {
                // With nothing buffered, sends an empty finishing frame, but only if no error code
                // was seen under the lock.
                stream2.connection.writeData(stream2.streamId, true, null, 0L);
            }
        }
        SinkTarget stream3 = this.target;
        synchronized (stream3) {
            // Waking the waiters after setting closed lets a blocked writeSegment leave its loop.
            this.closed = true;
            stream3.notifyAll();
        }
        this.target.connection.flush();
        this.target.cancelStreamIfNecessary();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
