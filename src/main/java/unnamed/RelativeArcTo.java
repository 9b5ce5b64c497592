/*
 * Immutable path node describing an arc by two ellipse radii, an angle theta, two boolean flags
 * and the offsets arcStartDx and arcStartDy. equals, hashCode and toString each cover all seven
 * fields in declaration order. Two nodes built from the same arguments therefore compare equal,
 * hash alike and print alike.
 */
package unnamed;

public final class RelativeArcTo extends PathNode {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartDx;
   public final float arcStartDy;

   public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartDx = arcStartDx;
      this.arcStartDy = arcStartDy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeArcTo)) {
         return false;
      } else {
         RelativeArcTo arc = (RelativeArcTo)other;
         // Float.compare, rather than ==, makes NaN equal to NaN and 0.0f unequal to -0.0f, so a
         // node holding NaN still equals itself.
         if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.theta, arc.theta) != 0) {
            return false;
         } else if (this.isMoreThanHalf != arc.isMoreThanHalf) {
            return false;
         } else if (this.isPositiveArc != arc.isPositiveArc) {
            return false;
         } else if (Float.compare(this.arcStartDx, arc.arcStartDx) != 0) {
            return false;
         } else {
            return Float.compare(this.arcStartDy, arc.arcStartDy) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Float.hashCode agrees with Float.compare on NaN and signed zero, keeping hashCode
      // consistent with equals. The result is seeded with the first field's hash times 31. The
      // next five fields are then folded in one at a time by mixFloat or mixBoolean with
      // multiplier 31.
      int result = Float.hashCode(this.horizontalEllipseRadius) * 31;
      result = HashHelpers.mixFloat(this.verticalEllipseRadius, result, 31);
      result = StringUtils2.mixBoolean(StringUtils2.mixBoolean(HashHelpers.mixFloat(this.theta, result, 31), this.isMoreThanHalf, 31), this.isPositiveArc, 31);
      result = HashHelpers.mixFloat(this.arcStartDx, result, 31);
      // The last field's hash is added without a further multiply.
      return Float.hashCode(this.arcStartDy) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
      builder.append(this.horizontalEllipseRadius);
      builder.append(", verticalEllipseRadius=");
      builder.append(this.verticalEllipseRadius);
      builder.append(", theta=");
      builder.append(this.theta);
      builder.append(", isMoreThanHalf=");
      builder.append(this.isMoreThanHalf);
      builder.append(", isPositiveArc=");
      builder.append(this.isPositiveArc);
      builder.append(", arcStartDx=");
      builder.append(this.arcStartDx);
      builder.append(", arcStartDy=");
      // appendLast receives the final value and ')' to close the text, e.g.
      // RelativeArcTo(horizontalEllipseRadius=1.0, ..., arcStartDy=2.0).
      return Unsupported.appendLast(builder, this.arcStartDy, ')');
   }
}
