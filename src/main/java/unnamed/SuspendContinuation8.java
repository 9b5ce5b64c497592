/*
 * Continuation for the suspend function PageSource.s. invokeSuspend records the value it resumed
 * with and sets the top bit of stateBits, Integer.MIN_VALUE. It then calls PageSource.s again with
 * null arguments and this continuation, so the call goes on from the fields kept here.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationImpl {

    public PageSource scope;

    public DispatchType flow;

    public SuspendLambdaBase collector;

    public Object result;

    public int stateBits;

    public final PageSource owner;

    public SuspendContinuation8(PageSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return PageSource.s(this.owner, null, null, this);
    }
}
