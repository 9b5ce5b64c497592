/*
 * Holds a processor job wrapper and a coroutine job together as a single pair.
 */
package unnamed;

public final class ServicePair {
    public final ProcessorJobWrapper jobWrapper;
    public final CoroutineJob job;

    public ServicePair(ProcessorJobWrapper batchFlowProcessorJobWrapper, CoroutineJob job) {
        this.jobWrapper = batchFlowProcessorJobWrapper;
        this.job = job;
    }

}
