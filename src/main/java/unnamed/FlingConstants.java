/*
 * Fling physics constants computed once at class load: the platform scroll friction and a
 * deceleration exponent.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
   public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
   /**
    * ln(0.78) / ln(0.9) is about 2.358, so DECELERATION_MINUS_ONE is about 1.358.
    */
   public static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
   public static final double DECELERATION_MINUS_ONE;

   static {
      DECELERATION_MINUS_ONE = DECELERATION_RATE - 1.0;
   }
}
