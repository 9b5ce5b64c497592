/*
 * A BaseViewModel holding one LinkedHashMap, which iterates in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedStateMap extends BaseViewModel {
    public final LinkedHashMap entries = new LinkedHashMap();
}
