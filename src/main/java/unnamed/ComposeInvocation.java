/*
 * Captures the arguments of one AddonProductListSection.layout call so that the call can be run
 * again later with a new composer. invoke casts its first argument to Composer and sets the lowest
 * bit of the stored changed value. It passes that value through TicketComposables2.interleaveBits
 * and forwards every other stored argument, including flags, unchanged.
 */
package unnamed;

public final class ComposeInvocation implements SuspendFunction2 {
   public final int changed;
   public final Modifier2 state;
   public final HorizontalArrangement params;
   public final VerticalArrangement style;
   public final TextStyleHolder shape;
   public final int width;
   public final int height;
   public final ComposableLambda2 content;
   public final int flags;

   public ComposeInvocation(Modifier2 state, HorizontalArrangement params, VerticalArrangement style, TextStyleHolder shape, int width, int height, ComposableLambda2 content, int changed, int flags) {
      this.state = state;
      this.params = params;
      this.style = style;
      this.shape = shape;
      this.width = width;
      this.height = height;
      this.content = content;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // For example, changed 6 becomes 7 before interleaveBits, and an odd value is left as it is
      // by the OR.
      int updatedChanged = TicketComposables2.interleaveBits(this.changed | 1);
      AddonProductListSection.layout(this.state, this.params, this.style, this.shape, this.width, this.height, this.content, composer, updatedChanged, this.flags);
      return Unit.INSTANCE;
   }
}
