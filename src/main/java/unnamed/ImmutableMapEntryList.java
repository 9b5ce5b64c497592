/*
 * Presents an ImmutableArrayMap as a read-only list of its entries by reading the map's
 * keysAndValues array directly. Each get builds a new immutable entry from the pair of slots at
 * that position.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntryList extends ImmutableItemList {
   public final ImmutableArrayMap map;

   public ImmutableMapEntryList(ImmutableArrayMap map) {
      this.map = map;
   }

   @Override
   public final boolean isView() {
      return true;
   }

   @Override
   public final int size() {
      return this.map.size;
   }

   @Override
   public final Object get(int i) {
      ImmutableArrayMap map = this.map;
      Preconditions.checkIndex(i, map.size);
      // keys and values are stored alternately
      Object[] keysAndValues = map.keysAndValues;
      // Entry 1 reads key slot 2 and value slot 3, and a null in either slot throws
      // NullPointerException.
      int keyIndex = i * 2;
      Object key = keysAndValues[keyIndex];
      Objects.requireNonNull(key);
      Object value = keysAndValues[keyIndex + 1];
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }
}
