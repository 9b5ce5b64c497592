/*
 * Captures the arguments of one of three composable render calls so the call can be replayed later
 * with a Composer. The id picks the target: 0 renders LoadingContent, 1 renders KeyedContent, and
 * any other value renders ToggleContent. Each target gets the same content, key and loading flag.
 */
package unnamed;

public final class ComposableInvoker2 implements SuspendFunction2 {
   public final int id;
   public final String breakpointKey;
   public final boolean loading;
   public final Function0 content;
   public final int changed;

   /**
    * Fixes id at 2, so invoke always takes the default branch and renders ToggleContent.
    */
   public ComposableInvoker2(boolean loading, String breakpointKey, Function0 content, int changed) {
      this.id = 2;
      this.loading = loading;
      this.breakpointKey = breakpointKey;
      this.content = content;
      this.changed = changed;
   }

   public ComposableInvoker2(String breakpointKey, boolean loading, Function0 content, int changed, int id) {
      this.id = id;
      this.breakpointKey = breakpointKey;
      this.loading = loading;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Only p1 is used, as the Composer; p2 is ignored and every branch returns Unit.
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      int changed = this.changed;
      Function0 content = this.content;
      String breakpointKey = this.breakpointKey;
      boolean loading = this.loading;
      Composer composer = (Composer)p1;
      switch(id) {
      case 0:
         // ORs bit 0 into the stored changed flags before passing them through updateChangedFlags;
         // e.g. a stored value of 4 becomes 5.
         LoadingContent.render(TicketComposables2.updateChangedFlags(changed | 1), content, composer, breakpointKey, loading);
         return unit;
      case 1:
         KeyedContent.render(TicketComposables2.updateChangedFlags(changed | 1), content, composer, breakpointKey, loading);
         return unit;
      default:
         ToggleContent.render(TicketComposables2.updateChangedFlags(changed | 1), content, composer, breakpointKey, loading);
         return unit;
      }
   }
}
