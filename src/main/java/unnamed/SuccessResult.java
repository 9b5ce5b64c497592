/*
 * A ResultBase holding one value, with equality and hash passed on to that value and text of the
 * form Success(value=...).
 */
package unnamed;

public final class SuccessResult extends ResultBase {
   public final Object value;

   public SuccessResult(Object value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SuccessResult) {
            SuccessResult result = (SuccessResult)other;
            // equals and hashCode call methods on value directly, so value is expected to be
            // non-null.
            if (this.value.equals(result.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(value=" + this.value + ')';
   }
}
