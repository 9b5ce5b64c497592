/*
 * A two-argument callback that renders one of two update composables, picked by kind, with the
 * same two UpdateStatus values and two actions. The first argument is a UiComposer. In kind 0 the
 * second argument is a change mask that decides whether to render or to skip the group. The other
 * kinds ignore it and pass flags from TicketComposables2.interleaveBits(1) instead.
 */
package unnamed;

public final class ComposeBlockLambda implements Callback2 {
   public final int kind;
   public final UpdateStatus primaryStatus;
   public final UpdateStatus secondaryStatus;
   public final Callback0 primaryAction;
   public final Callback0 secondaryAction;

   /**
    * This constructor fixes kind 0; the other takes kind explicitly and does not keep flags.
    */
   public ComposeBlockLambda(UpdateStatus primaryStatus, UpdateStatus secondaryStatus, Callback0 primaryAction, Callback0 secondaryAction) {
      this.kind = 0;
      this.primaryStatus = primaryStatus;
      this.secondaryStatus = secondaryStatus;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
   }

   public ComposeBlockLambda(UpdateStatus primaryStatus, UpdateStatus secondaryStatus, Callback0 primaryAction, Callback0 secondaryAction, int flags, int kind) {
      this.kind = kind;
      this.primaryStatus = primaryStatus;
      this.secondaryStatus = secondaryStatus;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      UnitValue result = UnitValue.INSTANCE;
      switch(kind) {
      case 0:
         UiComposer composer = (UiComposer)first;
         int changed = (Integer)second;
         // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2: for
         // changed = 2 the second value is false, for changed = 3 it is true.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeUtils.showUpdateStatus(this.primaryStatus, this.secondaryStatus, this.primaryAction, this.secondaryAction, composer, 0);
         } else {
            composer.skipCurrentGroup();
         }
         break;
      case 1:
         UiComposer updateComposer = (UiComposer)first;
         int updateFlags = TicketComposables2.interleaveBits(1);
         ComposeUtils.showInAppUpdate(this.primaryStatus, this.secondaryStatus, this.primaryAction, this.secondaryAction, updateComposer, updateFlags);
         break;
      default:
         UiComposer statusComposer = (UiComposer)first;
         int statusFlags = TicketComposables2.interleaveBits(1);
         ComposeUtils.showUpdateStatus(this.primaryStatus, this.secondaryStatus, this.primaryAction, this.secondaryAction, statusComposer, statusFlags);
      }

      return result;
   }
}
