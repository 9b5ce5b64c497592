/*
 * Holds an AnimationSet whose animations setScale drives: the x animation to the given value and
 * the y animation always to zero.
 */
package unnamed;

public final class PairAnimator {
   public final AnimationSet animations;

   public PairAnimator(AnimationSet animations) {
      this.animations = animations;
   }

   public static void setScale(PairAnimator animator, float scale) {
      AnimationSet animations = animator.animations;
      animations.xAnimation.animateTo(scale);
      animations.yAnimation.animateTo(0.0F);
   }
}
