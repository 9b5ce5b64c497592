/*
 * Value object for a path move to the point (x, y). It passes 3 to the PathSegment constructor and
 * bases equality, hashing and its text form on both coordinates.
 */
package unnamed;

public final class MoveTo extends PathSegment {
   public final float x;
   public final float y;

   public MoveTo(float x, float y) {
      super(3);
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MoveTo)) {
         return false;
      } else {
         MoveTo moveTo = (MoveTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode below.
         if (Float.compare(this.x, moveTo.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, moveTo.y) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equivalent to 31 * hash(x) + hash(y).
      return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MoveTo(x=");
      builder.append(this.x);
      builder.append(", y=");
      return Unsupported.finish(builder, this.y, ')');
   }
}
