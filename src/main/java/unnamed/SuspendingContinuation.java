/*
 * Continuation that records the resumed result, sets the sign bit of resumeFlags and re-enters
 * GestureTimeoutHelper.awaitWithTimeout with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
   public Function1 sink;
   public TimeoutPointerInputScope store;
   public Object result;
   public int resumeFlags;

   public SuspendingContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return GestureTimeoutHelper.awaitWithTimeout(null, 0L, null, this);
   }
}
