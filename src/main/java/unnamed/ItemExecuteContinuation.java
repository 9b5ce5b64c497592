package unnamed;

public final class ItemExecuteContinuation extends ContinuationImpl {

   public int label;
   public final ItemAction owner;
   public Object result;


   public ItemExecuteContinuation(ItemAction owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // set the sign bit of the label to mark the resumption
      int currentLabel = this.label;
      // This is Integer.MIN_VALUE, so OR-ing it in keeps the lower label bits while flagging the
      // resumed call.
      int resumeFlag = -2147483648;
      this.label = resumeFlag | currentLabel;
      return this.owner.execute(null, this);
   }
}
