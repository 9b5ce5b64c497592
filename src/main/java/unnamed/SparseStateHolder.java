/*
 * Keeps StateEntry objects keyed by int in a SparseArray. getOrCreate returns the existing entry
 * for a key, or stores and returns a new one.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseStateHolder {
    public SparseArray entries;
    public int size;

    /**
     * The entries field is not assigned in this class, so it must be set before this call.
     */
    public final StateEntry getOrCreate(int i) {
        StateEntry stateEntry = (StateEntry) this.entries.get(i);
        if (stateEntry != null) {
            return stateEntry;
        }
        StateEntry stateEntry2 = new StateEntry();
        this.entries.put(i, stateEntry2);
        return stateEntry2;
    }
}
