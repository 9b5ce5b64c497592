/*
 * Updates a ub1 under its own monitor: i stores the set in z only while z is null, and l
 * decrements A and returns the new count.
 */
package unnamed;

import java.util.Set;

public final class RefCountUpdater extends ProfileStore {
    @Override
    public final void i(ub1 state, Set set) {
        synchronized (state) {
            if (state.z == null) {
                state.z = set;
            }
        }
    }

    @Override
    public final int l(ub1 state) {
        int remaining;
        synchronized (state) {
            remaining = state.A - 1;
            state.A = remaining;
        }
        return remaining;
    }
}
