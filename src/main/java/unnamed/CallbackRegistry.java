/*
 * Holds callbacks in a map that keeps insertion order; clear() releases each callback in that
 * order and then empties the map.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class CallbackRegistry {
    public final LinkedHashMap callbacks = new LinkedHashMap<>();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.callbacks;
        for (RegisteredCallback callback : (Collection<RegisteredCallback>) linkedHashMap.values()) {
            callback.release();
        }
        linkedHashMap.clear();
    }
}
