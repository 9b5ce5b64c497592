/*
 * Resumes an ItemAction call. invokeSuspend records the result, sets the sign bit of label while
 * keeping its lower bits and calls owner.run again with this continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ItemAction owner;

   public SuspendContinuation5(ItemAction action, Continuation continuation) {
      super(continuation);

      this.owner = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
