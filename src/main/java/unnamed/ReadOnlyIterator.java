/*
 * Read-only Iterator over a Collection2 that stores the list, a kind code and an owner, and keeps
 * the list's size at construction in expectedSize.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, IteratorMarker {
   public int position;
   public final Collection2 list;
   public final int kind;
   public final ComposeUtils owner;
   public final int expectedSize;

   public ReadOnlyIterator(Collection2 list, int kind, Context2 subQueue, ComposeUtils owner) {
      this.list = list;
      this.kind = kind;
      this.owner = owner;
      this.expectedSize = list.size;
   }

   @Override
   public final boolean hasNext() {
      throw null;
   }

   @Override
   public final Object next() {
      throw null;
   }

   /**
    * Always throws, so the underlying Collection2 cannot be changed through this iterator.
    */
   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
