/*
 * Holds a Throwable together with a handled flag kept as 0 or 1 in a volatile int, and prints as
 * its simple class name with the cause in brackets.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledException {
    private volatile int _handled$volatile;
    /**
     * The static updater gives atomic reads and compare-and-set of that flag on any instance.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater =
            AtomicIntegerFieldUpdater.newUpdater(HandledException.class, "_handled$volatile");
    public final Throwable cause;

    public HandledException(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName()).append('[').append(this.cause).append(']');
        return sb.toString();
    }
}
