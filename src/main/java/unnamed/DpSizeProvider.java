/*
 * Computes a size between 24 and 16 from the state's current progress and wraps it in a
 * FloatValue. Both action values compute the same value, so action does not change the output.
 */
package unnamed;

public final class DpSizeProvider implements Function0 {

   public final ProgressState state;
   public final int action;


   public DpSizeProvider(ProgressState state, int action) {
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int currentAction = this.action;
      ProgressState progressState = this.state;
      float size;
      FloatValue value;
      switch(currentAction) {
      case 0:
         size = ArrayUtils.lerp(24.0F, 16.0F, progressState.progress());
         value = new FloatValue(size);
         break;
      default:
         size = ArrayUtils.lerp(24.0F, 16.0F, progressState.progress());
         value = new FloatValue(size);
      }

      return value;
   }
}
