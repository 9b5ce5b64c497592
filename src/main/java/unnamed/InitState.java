/*
 * Holds one process-wide flag, initially false, that can be changed atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitState {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
