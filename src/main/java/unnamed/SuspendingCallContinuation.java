/*
 * Continuation that, when resumed, records the result, sets the sign bit of resumeFlags and
 * re-enters the manager's loadState with itself.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public final UsercentricsTcfManager manager;

   public SuspendingCallContinuation(UsercentricsTcfManager manager, ContinuationImpl completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      Object outcome = this.manager.loadState(null, this);
      // A suspension marker passes through; any other outcome is wrapped in a SuspendResult.
      return outcome == UnmanagedMemory.COROUTINE_SUSPENDED?outcome:new SuspendResult(outcome);
   }
}
