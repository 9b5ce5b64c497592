/*
 * Wraps a list as an ItemListSource, storing the reference as given.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder implements ItemListSource {
   public final List items;

   public ItemListHolder(List items) {
      this.items = items;
   }
}
