/*
 * Stores the state of a suspended ConsentChecker.hasCheckInConsent call: invokeSuspend records the
 * resumed value, sets the label's sign bit and calls that method again with this object.
 */
package unnamed;

public final class ConsentCheckContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ConsentChecker checker;

    public ConsentCheckContinuation(ConsentChecker consentChecker, ContinuationBase continuation) {
        super(continuation);
        this.checker = consentChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConsentChecker.hasCheckInConsent(this.checker, this);
    }
}
