/*
 * Value object pairing an owner with a composite key. Two instances are equal when their owners
 * are equal and their keys match, and toString prints both fields. Both equals and hashCode call
 * methods on owner, so a null owner throws.
 */
package unnamed;

public final class PredictiveBackHandlerInfo extends HandlerInfo {
   public final long compositeKey;
   public final Object owner;

   public PredictiveBackHandlerInfo(long compositeKey, Object owner) {
      this.owner = owner;
      this.compositeKey = compositeKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof PredictiveBackHandlerInfo) {
         PredictiveBackHandlerInfo info = (PredictiveBackHandlerInfo) other;
         if (this.owner.equals(info.owner) && this.compositeKey == info.compositeKey) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // E.g. owner hash h and key k give Long.hashCode(k) + 31 * h.
      return Long.hashCode(this.compositeKey) + this.owner.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PredictiveBackHandlerInfo(owner=");
      builder.append(this.owner);
      builder.append(", compositeKey=");
      builder.append(this.compositeKey);
      builder.append(')');
      return builder.toString();
   }
}
