/*
 * Handles the outcome of a TCF string update. Id 0 is the success path; any other id is the
 * failure path, with the argument as the Throwable. Both paths increment the consent manager's
 * counter at the end, so the counter rises once per callback however it ends.
 */
package unnamed;

public final class TcfUpdateCallback extends LambdaBase implements Function1 {
   public final int id;
   public final ConsentManagerHolder consentManager;

   public TcfUpdateCallback(ConsentManagerHolder consentManager, int id) {
      super(1);
      this.id = id;
      this.consentManager = consentManager;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.id) {
      case 0: {
         ConsentManagerHolder consentManager = this.consentManager;
         EventDispatcher eventDispatcher = consentManager.eventDispatcher;
         TcfEventType eventType = TcfEventType.TCF_STRING_CHANGE;
         // The event dispatcher must be a Coordinator or this cast throws. On success a
         // TCF_STRING_CHANGE SuspendTask goes to its executor, and the argument is not used.
         Coordinator coordinator = (Coordinator)eventDispatcher;
         coordinator.executor.execute(new SuspendTask(coordinator, eventType, null, 12));
         consentManager.counter.value++;
         return Unit.INSTANCE;
      }
      default: {
         Throwable error = (Throwable)p1;
         ConsentManagerHolder consentManager = this.consentManager;
         consentManager.logger.error("Failed while trying to updateTCString method", error);
         consentManager.counter.value++;
         return Unit.INSTANCE;
      }
      }
   }
}
