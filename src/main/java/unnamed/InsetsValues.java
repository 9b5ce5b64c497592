/*
 * Immutable four-sided inset values (left, top, right, bottom) with conversion to and from the
 * platform Insets type. create returns the shared ZERO instance for all-zero input, so zero insets
 * are not allocated again and again; equality is still by value, not by identity.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsValues {
   public static final InsetsValues ZERO;
   public final int bottom;
   public final int left;
   public final int right;
   public final int top;

   static {
      ZERO = new InsetsValues(0, 0, 0, 0);
   }

   public InsetsValues(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /**
    * Takes the maximum on each side, e.g. (4,0,2,0) and (1,3,2,0) give (4,3,2,0); two zero inputs
    * give ZERO.
    */
   public static InsetsValues max(InsetsValues first, InsetsValues second) {
      return create(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
   }

   public static InsetsValues create(int left, int top, int right, int bottom) {
      if (left == 0 && top == 0 && right == 0 && bottom == 0) {
         return ZERO;
      } else {
         return new InsetsValues(left, top, right, bottom);
      }
   }

   /**
    * Reads each side through InsetsAccess and goes through create, so empty platform insets map to
    * ZERO.
    */
   public static InsetsValues fromPlatform(Insets insets) {
      return create(InsetsAccess.getLeft(insets), InsetsAccess.getTop(insets), InsetsAccess.getRight(insets), InsetsAccess.getBottom(insets));
   }

   public Insets toPlatformInsets() {
      return PlatformInsets.of(this.left, this.top, this.right, this.bottom);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         // The exact class comparison means a subclass instance never equals an InsetsValues.
         if (this.getClass() != other.getClass()) {
            return false;
         }
         InsetsValues insets = (InsetsValues) other;
         if (this.bottom != insets.bottom) {
            return false;
         }
         if (this.left != insets.left) {
            return false;
         }
         if (this.right != insets.right) {
            return false;
         }
         return this.top == insets.top;
      }
      return false;
   }

   public int hashCode() {
      // Folds the sides in left, top, right, bottom order with multiplier 31; e.g. (1,0,0,0)
      // hashes to 29791.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Insets{left=");
      builder.append(this.left);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", right=");
      builder.append(this.right);
      builder.append(", bottom=");
      builder.append(this.bottom);
      builder.append('}');
      return builder.toString();
   }
}
