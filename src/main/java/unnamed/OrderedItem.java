/*
 * Pairs a payload with an enabled flag and an order number, and sorts ascending by order alone.
 */
package unnamed;

public final class OrderedItem implements Comparable {
   public final int order;
   public final Payload payload;
   public final boolean enabled;

   public OrderedItem(int order, Payload payload, boolean enabled) {
      this.order = order;
      this.payload = payload;
      this.enabled = enabled;
   }

   @Override
   public final int compareTo(Object other) {
      OrderedItem item = (OrderedItem) other;
      // Subtraction gives a negative, zero or positive result; e.g. order 2 against 5 gives -3, so
      // 2 sorts first.
      return this.order - item.order;
   }
}
