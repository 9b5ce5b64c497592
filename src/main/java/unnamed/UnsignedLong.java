/*
 * Wraps a long read as an unsigned 64-bit value for ordering and printing.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
   public final long value;

   public UnsignedLong(long value) {
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      long otherValue = ((UnsignedLong)other).value;
      long ownValue = this.value;
      // Flipping the sign bit maps unsigned order onto signed order; example: -1 becomes
      // Long.MAX_VALUE and 1 becomes Long.MIN_VALUE + 1, so -1 ranks as the largest value.
      return ObjectUtils.compareLongs(ownValue ^ Long.MIN_VALUE, otherValue ^ Long.MIN_VALUE);
   }

   @Override
   public final boolean equals(Object other) {
      boolean isUnsigned = other instanceof UnsignedLong;
      boolean result = false;
      boolean same = false;
      if(isUnsigned) {
         UnsignedLong that = (UnsignedLong)other;
         long ownValue = this.value;
         long otherValue = that.value;
         // Equality compares raw bits, so it needs no sign adjustment.
         if(ownValue == otherValue) {
            same = true;
         }

         result = same;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return TextCard.formatUnsigned(10, this.value);
   }
}
