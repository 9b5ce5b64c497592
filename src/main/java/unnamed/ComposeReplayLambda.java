/*
 * Replays one of four composable calls with stored arguments, and kind chooses which call runs.
 * Each branch casts target to the type its callee expects and casts the first invoke argument to
 * Composer. It then passes changed, with its lowest bit set, through
 * TicketComposables2.interleaveBits and returns Unit.
 */
package unnamed;

import dk.valviza.nda.repo.model.order.Addon;

public final class ComposeReplayLambda implements SuspendFunction2 {
   /**
    * Kind 0 calls ComposeNodeUpdater.update, 1 calls JourneyScreenKt.filterRow and 2 calls
    * ComposeUiUtils.conditionalContent. Any other value falls to the TicketDetails.addonRow
    * branch.
    */
   public final int kind;
   /**
    * Its runtime type must match the branch that kind selects, otherwise the cast in invoke throws
    * ClassCastException.
    */
   public final Object target;
   public final boolean enabled;
   public final int changed;
   public final int flags;

   public ComposeReplayLambda(Object target, boolean enabled, int changed, int flags, int kind) {
      this.kind = kind;
      this.target = target;
      this.enabled = enabled;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int flags = this.flags;
      int changed = this.changed;
      boolean enabled = this.enabled;
      Object target = this.target;
      switch (kind) {
         case 0: {
            Function0 onClick = (Function0) target;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            ComposeNodeUpdater.update(enabled, onClick, composer, TicketComposables2.interleaveBits(changed | 1), flags);
            return unit;
         }
         case 1: {
            JourneySearchFilter filter = (JourneySearchFilter) target;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            JourneyScreenKt.filterRow(filter, enabled, composer, TicketComposables2.interleaveBits(changed | 1), flags);
            return unit;
         }
         case 2: {
            ComposableLambda2 content = (ComposableLambda2) target;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            ComposeUiUtils.conditionalContent(enabled, content, composer, TicketComposables2.interleaveBits(changed | 1), flags);
            return unit;
         }
         default: {
            Addon addon = (Addon) target;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            TicketDetails.addonRow(addon, enabled, composer, TicketComposables2.interleaveBits(changed | 1), flags);
            return unit;
         }
      }
   }

   /**
    * Sets the same fields as the other constructor and stores content as target. Only the
    * parameter order and the declared type differ.
    */
   public ComposeReplayLambda(boolean enabled, ComposeFunction content, int changed, int flags, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.target = content;
      this.changed = changed;
      this.flags = flags;
   }
}
