/*
 * Stores the arguments for TicketComposables.optionRow and passes them to it on each invoke,
 * together with the composer handle. The second argument is ignored, and the result is always the
 * unit value.
 */
package unnamed;

public final class UpdateLambda implements TwoArgFunction {
   public final boolean enabled;
   public final int index;
   public final String label;
   public final NoArgAction modifier;
   public final int changedBits;
   public final int defaultBits;

   public UpdateLambda(boolean enabled, int index, String label, NoArgAction modifier, int changedBits, int defaultBits) {
      this.enabled = enabled;
      this.index = index;
      this.label = label;
      this.modifier = modifier;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposerHandle composerHandle = (ComposerHandle) composer;
      // The lowest bit of changedBits is forced on before interleaveBits runs; defaultBits are
      // passed through as stored.
      int updatedBits = TicketComposables2.interleaveBits(this.changedBits | 1);
      TicketComposables.optionRow(this.enabled, this.index, this.label, this.modifier, composerHandle, updatedBits, this.defaultBits);
      return UnitValue.INSTANCE;
   }
}
