/*
 * No-argument action that calls the owner's perform method and returns Unit; variant 0 and every
 * other variant take that same path.
 */
package unnamed;

public final class ForwardingAction implements Function0 {
   public final int variant;
   public final ActionOwner owner;

   public ForwardingAction(ActionOwner owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.variant) {
      case 0:
         this.owner.perform();
         result = Unit.INSTANCE;
         break;
      default:
         this.owner.perform();
         result = Unit.INSTANCE;
      }

      return result;
   }
}
