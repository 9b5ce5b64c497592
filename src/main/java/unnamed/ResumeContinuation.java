/*
 * Suspension state for Builder.resume: it keeps delegate and tag, and invokeSuspend records the
 * result, sets label's sign bit as a resumption mark and calls resume again with this object.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
   public final Builder owner;
   public int label;
   public Object result;
   public Builder delegate;
   public String tag;


   public ResumeContinuation(Builder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, null, this);
   }
}
