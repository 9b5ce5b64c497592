/*
 * Copies bytes from an ln0 buffer into a FileOutputStream one buffer segment at a time, and passes
 * close and flush straight to the stream. The cz8 given at construction is what h() returns, and
 * its f() runs before every chunk write. Any Throwable raised inside i0, close or flush is
 * rethrown unchanged, without wrapping.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileSink implements s48 {
    public final FileOutputStream stream;
    public final cz8 timeout;

    public FileSink(FileOutputStream fileOutputStream, cz8 timeout) {
        this.stream = fileOutputStream;
        this.timeout = timeout;
    }

    @Override
    public final cz8 h() {
        return this.timeout;
    }

    @Override
    public final void i0(long source2, ln0 source) {
        try {
            gda.Q(source.t, 0L, source2);
            while (source2 > 0L) {
                this.timeout.f();
                xq7 namedRunnable = source.s;
                namedRunnable.getClass();
                // Each chunk is capped by what is left in the head segment, c - b. Asking for 10
                // bytes when the head holds 4 writes 4 here, and the other 6 come from the next
                // segment on later passes.
                int min = (int) Math.min(source2, namedRunnable.c - namedRunnable.b);
                this.stream.write(namedRunnable.a, namedRunnable.b, min);
                int i = namedRunnable.b + min;
                namedRunnable.b = i;
                long j = min;
                source2 -= j;
                source.t -= j;
                // Once b reaches c the head segment is spent: the buffer's head moves to
                // namedRunnable.a() and the spent segment goes to er7.a.
                if (i == namedRunnable.c) {
                    source.s = namedRunnable.a();
                    er7.a(namedRunnable);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void flush() {
        try {
            this.stream.flush();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + this.stream + ")";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure means the cast to T is not checked, so the original Throwable is thrown as it
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
