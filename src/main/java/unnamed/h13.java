/*
 * Reads bytes from a shared file handle into a segmented buffer, starting at its own position t,
 * which grows by each byte count it returns. a0 fills buffer segments of up to 8192 bytes, seeking
 * and reading while it holds the handle's monitor. It returns the number of bytes read, or -1 when
 * the end of the data comes before any byte. close runs at most once per instance: it lowers the
 * handle's shared count under the handle's lock and closes the handle's v field when the count
 * reaches zero while handle.s is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class h13 implements c98 {
    /**
     * Set by close; once true, a0 rejects further reads.
     */
    public boolean u;
    public final og4 s;
    /**
     * File offset of the next read; it is advanced only after a read that succeeds.
     */
    public long t;

    public h13(og4 s, long t) {
        this.s = s;
        this.t = t;
    }

    @Override
    public final long a0(long byteCount, ln0 sink) {
        try {
            if (!u) {
                og4 handle = this.s;
                long start = this.t;
                // A negative byteCount is rejected; 0 gives end == start, so the loop exits at
                // once and returns 0.
                if (byteCount >= 0L) {
                    long end = byteCount + start;
                    long offset = start;
                    long result;
                    while (true) {
                        if (offset < end) {
                            xq7 segment = sink.R(1);
                            byte[] data = segment.a;
                            int limit = segment.c;
                            // Reads no more than fits in the segment. Example: 20000 bytes left
                            // and limit 100 give min(20000, 8092) = 8092.
                            int toRead = (int) Math.min(end - offset, 8192 - limit);
                            int count;
                            // Seek and read run under the handle's monitor so that another reader
                            // sharing the handle cannot move its file pointer in between.
                            synchronized (handle) {
                                handle.v.seek(offset);
                                count = 0;
                                // Reads repeat until toRead bytes arrive or the data ends; ending
                                // with nothing read marks the pass as -1.
                                while (count < toRead) {
                                    int read = handle.v.read(data, limit + count, toRead - count);
                                    if (read != -1) {
                                        count += read;
                                        continue;
                                    }
                                    if (count == 0) {
                                        count = -1;
                                    }
                                    break;
                                }
                            }
                            // On success the segment, the running offset and the sink's byte total
                            // all grow by the same count before the next pass.
                            if (count != -1) {
                                segment.c += count;
                                long added = count;
                                offset += added;
                                sink.t += added;
                                continue;
                            }
                            // Nothing was written into the segment, so give it back
                            if (segment.b == segment.c) {
                                sink.s = segment.a();
                                er7.a(segment);
                            }
                            // The end is reached before any byte was read, so -1 is returned; if
                            // some bytes were already read, control falls through and returns that
                            // partial count.
                            if (start == offset) {
                                result = -1L;
                                break;
                            }
                        }
                        result = offset - start;
                        break;
                    }
                    // The stored position moves only by a real count, never by -1.
                    if (result != -1L) {
                        this.t += result;
                    }
                    return result;
                }
                Logger4.rejectArgument(MessageStrings.prefixed(byteCount, "byteCount < 0: "));
                return 0L;
            }
            Logger4.rejectState("closed");
            return 0L;
        } catch (Throwable thrown) {
            // Any exception, including a checked one from the file read, is rethrown as is,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        og4 handle = this.s;
        // A second close call does nothing, so the shared count is decremented only once per
        // instance.
        if (this.u) {
            return;
        }
        this.u = true;
        ReentrantLock lock = handle.u;
        lock.lock();
        try {
            // The file stays open while other users still hold the handle, or when handle.s is not
            // set.
            if (--handle.t != 0) {
                return;
            }
            if (!handle.s) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // The file is closed after the lock is released, under the same monitor that reads use, so
        // it cannot close in the middle of a seek and read.
        synchronized (handle) {
            handle.v.close();
        }
    }

    @Override
    public final cz8 h() {
        return cz8.d;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so any Throwable passes through without
        // being wrapped.
        throw (T) thrown;
    }
}
