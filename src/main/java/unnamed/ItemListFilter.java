/*
 * Tests item queries against a list of ItemHolder objects by equality of each holder's query. It
 * can accept a query, collect the holders that match it into a given list, or return the matches
 * as a collection built from a lazy filtered flow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ItemListFilter implements ItemFilter {
    public final ArrayList items;

    public ItemListFilter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // unnamed.ItemFilter
    public final boolean accepts(ItemQuery itemQuery) {
        // Throws NullPointerException on a null query before any other work.
        itemQuery.getClass();
        // An empty list accepts every query. Otherwise a query is accepted only when no held item
        // already has an equal query.
        if (this.items.isEmpty()) {
            return true;
        }
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            ItemHolder itemHolder = (ItemHolder) iterator.next();
            if (Equality.equal(itemHolder.query, itemQuery)) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.ItemFilter
    public final void collectMatches(ItemQuery itemQuery, ArrayList list) {
        itemQuery.getClass();
        // Appends every holder whose query matches, in list order, so duplicates in the list
        // produce duplicate entries.
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (Equality.equal(((ItemHolder) item).query, itemQuery)) {
                list.add(item);
            }
        }
    }

    @Override // unnamed.ItemFilter
    public final Collection filterMatches(ItemQuery itemQuery, ClickCallback clickCallback) {
        itemQuery.getClass();
        Identity identity = Identity.IDENTITY;
        // Wraps the list, maps each element through the identity mapping, keeps the elements that
        // the query's Predicate passes, and copies the result into a new list.
        return FlowConverter.toList(new FilterFlow(new Mapping(new ArrayListWrapper(1, this.items), identity), true, new Predicate(itemQuery, 1)));
    }
}
