/*
 * Base c98 that forwards a0, close and h to a wrapped c98, which getClass requires to be non-null
 * at construction. toString shows the subclass's simple name with the delegate. close rethrows
 * anything the delegate throws unchanged, through rethrowUnchecked.
 */
package unnamed;

public abstract class tc3 implements c98 {
    public final c98 delegate;

    public tc3(c98 source) {
        source.getClass();
        this.delegate = source;
    }

    @Override
    public long a0(long count, Buffer2 buffer) {
        buffer.getClass();
        return this.delegate.a0(count, buffer);
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final cz8 h() {
        return this.delegate.h();
    }

    public final String toString() {
        return getClass().getSimpleName() + "(" + String.valueOf(this.delegate) + ")";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
