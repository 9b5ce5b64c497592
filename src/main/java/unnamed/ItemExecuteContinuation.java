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
      // Setting the sign bit of the label marks the resumed call and keeps the lower label bits.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
