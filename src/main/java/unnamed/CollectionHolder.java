/*
 * Keeps a required non-null collection next to a mutable sortedItems list that starts from
 * Defaults.EMPTY_ITEMS, not from items.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionHolder {
    public List sortedItems;

    public final Collection items;

    public CollectionHolder(Collection items) {
        super();
        items.getClass();
        this.items = items;
        List list = ArrayHelper.toList(Defaults.EMPTY_ITEMS);
        sortedItems = list;
    }
}
