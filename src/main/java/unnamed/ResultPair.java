/*
 * Pairs a dispatch type with a coroutine job in two final fields, both set once by the
 * constructor.
 */
package unnamed;

public final class ResultPair {
    public final DispatchType first;
    public final CoroutineJob second;

    public ResultPair(DispatchType dispatchType, CoroutineJob coroutineJob) {
        this.first = dispatchType;
        this.second = coroutineJob;
    }
}
