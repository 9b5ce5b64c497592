/*
 * Continuation for ItemAction.run: invokeSuspend keeps the resumed result, sets the sign bit of
 * label while keeping its other bits, then calls run again with null and itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemAction owner;

    public ContinuationWrapper2(ItemAction itemAction, Continuation continuation) {
        super(continuation);
        this.owner = itemAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
