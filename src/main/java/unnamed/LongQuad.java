/*
 * An immutable value of four longs. Equality compares each field pair through
 * PackedColor.areEqual, and the hash folds all four fields with a multiplier of 31.
 */
package unnamed;

public final class LongQuad {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;

   public LongQuad(long first, long second, long third, long fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Fields are compared from first to fourth, and the check stops at the first unequal pair.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongQuad)) {
         return false;
      } else {
         LongQuad quad = (LongQuad)other;
         if (!PackedColor.areEqual(this.first, quad.first)) {
            return false;
         } else if (!PackedColor.areEqual(this.second, quad.second)) {
            return false;
         } else if (!PackedColor.areEqual(this.third, quad.third)) {
            return false;
         } else {
            return PackedColor.areEqual(this.fourth, quad.fourth);
         }
      }
   }

   /**
    * Starts from first's hash times 31 and folds in second and third through HashCodes.combine
    * with 31. fourth's hash is added last with no further multiply.
    */
   public final int hashCode() {
      int result = Long.hashCode(this.first) * 31;
      result = HashCodes.combine(result, 31, this.second);
      result = HashCodes.combine(result, 31, this.third);
      return result + Long.hashCode(this.fourth);
   }
}
