/*
 * Filtered view over another ItemCollection. contains and find ask the source only when predicate
 * accepts the query, and otherwise return false or null. iterator and isEmpty walk the source and
 * test each element's query.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredIterable implements ItemCollection {
   public final ItemCollection source;
   public final ScalarOperator predicate;

   public FilteredIterable(ItemCollection source, ScalarOperator predicate) {
      this.source = source;
      this.predicate = predicate;
   }

   @Override
   public boolean contains(ItemQuery query) {
      // A query the predicate rejects never reaches the source.
      return ((Boolean)this.predicate.invoke(query)).booleanValue() ? this.source.contains(query) : false;
   }

   @Override
   public ItemSource find(ItemQuery query) {
      return ((Boolean)this.predicate.invoke(query)).booleanValue() ? this.source.find(query) : null;
   }

   // Reports whether any element of the source passes the filter.
   @Override
   public boolean isEmpty() {
      ItemCollection items = this.source;
      boolean found = false;
      // When the source is also an empty java.util.Collection, this returns false without creating
      // an iterator.
      if (items instanceof Collection && ((Collection)items).isEmpty()) {
         return found;
      }

      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ItemQuery query = ((ItemSource)iterator.next()).getQuery();
         // Null queries are skipped without calling the predicate.
         if (query != null && ((Boolean)this.predicate.invoke(query)).booleanValue()) {
            found = true;
            break;
         }
      }

      return found;
   }

   @Override
   public Iterator iterator() {
      // Copies the matches into a new list on each call, so the iterator reflects the source at
      // call time, and its remove does not touch the source.
      ArrayList list = new ArrayList();
      Iterator iterator = this.source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         ItemQuery query = ((ItemSource)item).getQuery();
         if (query != null && ((Boolean)this.predicate.invoke(query)).booleanValue()) {
            list.add(item);
         }
      }

      return list.iterator();
   }
}
