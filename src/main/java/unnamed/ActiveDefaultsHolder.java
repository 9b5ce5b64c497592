/*
 * Holds a process-wide atomic reference, starting at IntBox.DEFAULT, that callers can read or
 * swap.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ActiveDefaultsHolder {
    public static final AtomicReference current = new AtomicReference<>(IntBox.DEFAULT);
}
