/*
 * A read-only list view over every second slot of a shared array, starting at offset. The element
 * at index i comes from slot i*2+offset; for example, offset 1 and index 2 read slot 5.
 */
package unnamed;

import java.util.Objects;

public final class EntryList extends ImmutableListBase {

   public final transient int length;
   public final transient Object[] elements;
   public final transient int offset;


   public EntryList(Object[] elements, int offset, int length) {
      this.elements = elements;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      int size = this.length;
      // The index is checked against length, not the array size, before the slot is computed.
      ComposableLambdaHelper.checkElementIndex(index, size);
      // entries are stored in pairs, so every second slot belongs to this view
      Object element = this.elements[index * 2 + this.offset];
      // A null slot throws instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
