/*
 * Holds the settings for one surface call and replays it inside a composition. invoke reads the
 * Composer and an int of flags, then either draws the surface through SharedFunctions.surface or
 * skips the group. Every field is set once in the constructor and passed straight through; only
 * alignment is unwrapped, to its source.
 */
package unnamed;

public final class ComposableWrapper implements SuspendFunction2 {
   public final Layout alignment;
   public final float boomerangAlpha;
   public final float boomerangProperty;
   public final boolean isContinuous;
   public final Key continuousProperty;
   public final long continuousAlpha;
   public final long regularRotatingSizeTime;
   public final float continuousRotatingAlpha;
   public final SuspendFunction2 onError;
   public final ComposableLambda2 content;

   public ComposableWrapper(Layout alignment, float boomerangAlpha, float boomerangProperty, boolean isContinuous, Key continuousProperty, long continuousAlpha, long regularRotatingSizeTime, float continuousRotatingAlpha, SuspendFunction2 onError, ComposableLambda2 content) {
      this.alignment = alignment;
      this.boomerangAlpha = boomerangAlpha;
      this.boomerangProperty = boomerangProperty;
      this.isContinuous = isContinuous;
      this.continuousProperty = continuousProperty;
      this.continuousAlpha = continuousAlpha;
      this.regularRotatingSizeTime = regularRotatingSizeTime;
      this.continuousRotatingAlpha = continuousRotatingAlpha;
      this.onError = onError;
      this.content = content;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      int i = ((Number)var2).intValue();
      // The low two bits of the flags decide whether to draw: bit 0 and whether i & 3 differs from
      // 2 go to shouldExecute; e.g. i = 2 passes (0, false), and i = 3 passes (1, true).
      if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
         Source4 source = this.alignment.source;
         ComposableLambda2 content = this.content;
         // The trailing 0 is the same for every call, whatever flags came in.
         SharedFunctions.surface(source, this.boomerangAlpha, this.boomerangProperty, this.isContinuous, this.continuousProperty, this.continuousAlpha, this.regularRotatingSizeTime, this.continuousRotatingAlpha, this.onError, content, composer, 0);
      } else {
         // When shouldExecute declines, the composer skips to the end of the current group instead
         // of drawing the surface.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
