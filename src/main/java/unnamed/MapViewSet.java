/*
 * Set view over a HashStore. It acts as the entry set when kind is 0 and as the key set for any
 * other kind. Both views read and change the same store, so clearing or removing through the view
 * changes the map. Entry checks find the node by key and then compare values, and a lookup that
 * throws ClassCastException counts as absent.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet {
    /**
     * 0 selects the entry view; any other value selects the key view.
     */
    public final int kind;
    public final HashStore map;

    public MapViewSet(HashStore hashStore, int i) {
        super();
        this.kind = i;
        this.map = hashStore;
    }

    public final void clear() {
        int i = this.kind;
        HashStore hashStore = this.map;
        switch (i) {
            case 0:
                hashStore.clear();
                return;
            default:
                hashStore.clear();
                return;
        }
    }

    /**
     * Entry view: true only for a Map.Entry whose key is non-null and present, and whose stored
     * value matches the entry's value. The key view uses containsKey.
     */
    public final boolean contains(Object obj) {
        int i = this.kind;
        HashStore hashStore = this.map;
        switch (i) {
            case 0:
                boolean found = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    HashNode hashNode = null;
                    // A null key skips the lookup, so an entry with a null key is never reported
                    // as present.
                    if (key != null) {
                        try {
                            hashNode = hashStore.find(key, false);
                        } catch (ClassCastException e) {
                            hashNode = null;
                        }
                    }
                    if (hashNode != null) {
                        Object nodeValue = hashNode.value;
                        Object value = entry.getValue();
                        // Values match when they are the same reference, or when the stored value
                        // is non-null and equals the given one. For example, stored null with
                        // given null matches; stored null with given 5 does not.
                        if (!(nodeValue == value || (nodeValue != null && nodeValue.equals(value)))) {
                            hashNode = null;
                        }
                    }
                    if (hashNode != null) {
                        found = true;
                    }
                }
                return found;
            default:
                return hashStore.containsKey(obj);
        }
    }

    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MapEntryIterator(this.map, 0);
            default:
                return new MapEntryIterator(this.map, 1);
        }
    }

    /**
     * Entry view removes only an exact match. A matching key with a different value leaves the
     * store unchanged and returns false.
     */
    public final boolean remove(Object obj) {
        int i = this.kind;
        HashStore hashStore = this.map;
        boolean removed = false;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    HashNode hashNode = null;
                    if (key != null) {
                        try {
                            hashNode = hashStore.find(key, false);
                        } catch (ClassCastException e) {
                            hashNode = null;
                        }
                    }
                    if (hashNode != null) {
                        Object nodeValue = hashNode.value;
                        Object value = entry.getValue();
                        if (!(nodeValue == value || (nodeValue != null && nodeValue.equals(value)))) {
                            hashNode = null;
                        }
                    }
                    if (hashNode != null) {
                        hashStore.removeNode(hashNode, true);
                        removed = true;
                    }
                }
                return removed;
            default:
                // Key view: a null key, or a key whose lookup throws ClassCastException, returns
                // false without touching the store.
                HashNode node = null;
                if (obj != null) {
                    try {
                        node = hashStore.find(obj, false);
                    } catch (ClassCastException e) {
                        node = null;
                    }
                }
                if (node != null) {
                    hashStore.removeNode(node, true);
                }
                if (node == null) {
                    return false;
                }
                return true;
        }
    }

    /**
     * A map has as many keys as entries, so both views report nodeCount.
     */
    public final int size() {
        int i = this.kind;
        HashStore hashStore = this.map;
        switch (i) {
            case 0:
                return hashStore.nodeCount;
            default:
                return hashStore.nodeCount;
        }
    }
}
