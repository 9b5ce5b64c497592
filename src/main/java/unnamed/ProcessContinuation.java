/*
 * Saved state for a suspended performSync call on a SyncRepository: request and response outlive
 * the suspension, and invokeSuspend stores the resumed result and re-enters performSync with this
 * object.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl {
   public final SyncRepository owner;
   public int label;
   public Object result;
   public CompleteEvent request;
   public SyncResponse response;


   public ProcessContinuation(SyncRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting label's sign bit marks this call as a resumption, so performSync can reuse this
      // state.
      this.label |= Integer.MIN_VALUE;
      return SyncRepository.performSync(this.owner, null, this);
   }
}
