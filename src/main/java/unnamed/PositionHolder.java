/*
 * Immutable holder pairing a source, an index and a listener; it has no behavior of its own.
 */
package unnamed;

public final class PositionHolder {
   public final ApiCall2 source;
   public final int index;
   public final ApiClientHandle listener;

   public PositionHolder(ApiCall2 source, int index, ApiClientHandle listener) {
      this.source = source;
      this.index = index;
      this.listener = listener;
   }
}
