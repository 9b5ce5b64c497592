/*
 * Value object for a fixed touch-bounds expansion of 10 dp at start and end and 40 dp at top and
 * bottom, aware of layout direction. It has no fields; equals, hashCode and toString all work from
 * these constants.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         // Every compared value is a constant, so any two instances are equal.
         if(other instanceof DpTouchBoundsExpansion && FloatValue.isEqualDp(10.0F, 10.0F) && FloatValue.isEqualDp(40.0F, 40.0F) && FloatValue.isEqualDp(10.0F, 10.0F) && FloatValue.isEqualDp(40.0F, 40.0F)) {
            return true;
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The same constants every time, so all instances share one hash.
      return Boolean.hashCode(true) + BoundaryGenerator.hashFloat(40.0F, BoundaryGenerator.hashFloat(10.0F, BoundaryGenerator.hashFloat(40.0F, Float.hashCode(10.0F) * 31, 31), 31), 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DpTouchBoundsExpansion(start=");
      builder.append(FloatValue.format(10.0F));
      builder.append(", top=");
      builder.append(FloatValue.format(40.0F));
      builder.append(", end=");
      builder.append(FloatValue.format(10.0F));
      builder.append(", bottom=");
      builder.append(FloatValue.format(40.0F));
      builder.append(", isLayoutDirectionAware=");
      builder.append(true);
      builder.append(')');
      return builder.toString();
   }
}
