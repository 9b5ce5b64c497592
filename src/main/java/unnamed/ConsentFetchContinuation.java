/*
 * Continuation frame for a suspending consent fetch. Resumption stores the incoming result and
 * marks label, then calls fetch again with null arguments, passing this frame.
 */
package unnamed;

import com.usercentrics.sdk.errors.UsercentricsException;

public final class ConsentFetchContinuation extends ContinuationImpl {
    public String pendingId;
    public Provider5 pendingService;
    public Object result;
    public int label;
    public final Provider5 consentService;

    public ConsentFetchContinuation(Provider5 provider5, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.consentService = provider5;
    }

    @Override
    public final Object invokeSuspend(Object toCollectiveType) throws UsercentricsException {
        this.result = toCollectiveType;
        // Sets the sign bit of label while keeping its lower bits, before fetch receives this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.consentService.fetch(null, null, null, false, this);
    }
}
