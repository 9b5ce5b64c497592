/*
 * Wraps a function and produces a value by applying it to the slot table given to evaluate. Two
 * holders are equal when their functions are equal, and the hash is the function's hash, so equals
 * and hashCode agree.
 */
package unnamed;

public final class ComputedValueHolder implements LocalValueHolder {
   public final Function1 compute;

   public ComputedValueHolder(Function1 compute) {
      this.compute = compute;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ComputedValueHolder) {
            ComputedValueHolder that = (ComputedValueHolder)other;
            if(this.compute.equals(that.compute)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final Object evaluate(SlotTable map) {
      return this.compute.invoke(map);
   }

   @Override
   public int hashCode() {
      return this.compute.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ComputedValueHolder(compute=");
      builder.append(this.compute);
      builder.append(")");
      return builder.toString();
   }
}
