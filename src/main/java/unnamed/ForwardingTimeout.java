/*
 * Timeout that passes every overridden call straight to a delegate timeout and returns the
 * delegate's result. Chained calls therefore continue on the delegate rather than on this wrapper.
 * The delegate field is public and mutable, so the target can be swapped after construction.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout timeout) {
        timeout.getClass();
        this.delegate = timeout;
    }

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final Timeout setDeadlineNanoTime(long j) {
        return this.delegate.setDeadlineNanoTime(j);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout deadline(long j) {
        TimeUnit.MILLISECONDS.getClass();
        // j is passed on unchanged. The unit is not used to convert it.
        return this.delegate.deadline(j);
    }
}
