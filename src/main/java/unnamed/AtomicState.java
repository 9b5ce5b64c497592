/*
 * Holds a shared atomic boolean flag and atomic integer counter, plus one static StateMarker built
 * with 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicState {
    public static final StateMarker ordering = new StateMarker(2);
    public final AtomicBoolean flag = new AtomicBoolean();
    public final AtomicInteger counter = new AtomicInteger();
}
