/*
 * Holds a single ConcurrentHashMap that callers read and write directly; the class has no methods
 * of its own.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ResourceCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
