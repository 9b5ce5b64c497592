package unnamed;

import java.util.LinkedHashMap;

/**
 * LinkedHashMap keeps entries in insertion order.
 */
public final class EntryMap {
    public final LinkedHashMap map = new LinkedHashMap();
}
