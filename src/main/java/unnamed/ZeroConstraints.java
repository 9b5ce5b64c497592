/*
 * Holds the int zero and a packed constraints value built once from four zeros.
 */
package unnamed;

public abstract class ZeroConstraints {
   public static final int zeroInt;
   public static final long packedZero;

   static {
      zeroInt = 0;
      packedZero = ConstraintsHelper.create(0, 0, 0, 0, 15);
   }
}
