/*
 * Holds the state of a suspended call to delayer.perform. Each resumption saves the incoming value
 * and calls perform again, passing itself as the continuation.
 */
package unnamed;

public final class RetryingContinuation extends ContinuationImpl {
    public int label;

    public final SliderController delayer;
    public Object data;
    public PendingResult result;

    public RetryingContinuation(SliderController delayer, ContinuationImpl completion) {
        super(completion);
        this.delayer = delayer;
    }

    @Override
    public final Object invokeSuspend(Object newData) {
        this.data = newData;
        // Sets the top bit of label, which perform can test to tell a resumed call from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return delayer.perform(0L, this);
    }
}
