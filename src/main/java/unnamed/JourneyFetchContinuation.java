/*
 * Holds the state of a resumable call to JourneyFetcher.fetch. invokeSuspend records the resumed
 * result, sets the top bit of label and calls fetch again, passing this frame.
 */
package unnamed;

public final class JourneyFetchContinuation extends ResumableFrame {
    public int label;

    public StateHolder holder;
    public Collector collector;
    public Object result;

    public JourneyFetchContinuation(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return JourneyFetcher.fetch(null, null, this);
    }
}
