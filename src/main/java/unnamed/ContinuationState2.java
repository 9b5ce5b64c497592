/*
 * Keeps the locals and resume point of a suspended ShimmerFlows.run call, so the coroutine can
 * continue from its saved label. Each resume stores the result and calls run again with this
 * object.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationImpl {
   public Object data;
   public ContinuationStateData stateData;
   public QuantizedState quantizedState;
   public Flow flow;
   public boolean nullCheck;
   public float conversion;
   public Object result;
   public int label;
   public Object receiver;
   public Object source;
   public Function3 block;
   public Object key;
   public Object value;
   public Object item;
   public Object owner;
   public Object context;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label before re-entering run with null arguments; the fields of this
      // object carry the saved state instead.
      this.label |= Integer.MIN_VALUE;
      return ShimmerFlows.run(null, null, null, null, null, null, null, this);
   }

   public ContinuationState2(Continuation completion) {
      super(completion);
   }
}
