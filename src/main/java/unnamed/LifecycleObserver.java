/*
 * Watches lifecycle events and ties the lifetime of a coroutine to two chosen events. When
 * targetState arrives, it launches block in the given scope and records the job in the shared
 * holder. When clearState arrives, it cancels and forgets that job. On ON_DESTROY it resumes the
 * runOnce continuation with Unit, which lets a suspended caller continue. The job holder is shared
 * with whoever created this observer, so both sides see the current job.
 */
package unnamed;

/**
 * Launches a coroutine when target lifecycle event occurs and cancels it when the clear event
 * occurs.
 */
public final class LifecycleObserver implements EventObserver {
    public final LifecycleEvent $targetState;
    public final ErrorHolder $job;
    public final CoroutineScope $coroutineScope;
    public final LifecycleEvent $clearState;
    public final Completion $runOnce;
    public final FileHandle $viewModelStoreOwner;
    public final SuspendFunction2 $block;

    public LifecycleObserver(
            LifecycleEvent targetState,
            ErrorHolder job,
            CoroutineScope coroutineScope,
            LifecycleEvent clearState,
            Completion runOnce,
            FileHandle viewModelStoreOwner,
            SuspendFunction2 block) {
        this.$targetState = targetState;
        this.$job = job;
        this.$coroutineScope = coroutineScope;
        this.$clearState = clearState;
        this.$runOnce = runOnce;
        this.$viewModelStoreOwner = viewModelStoreOwner;
        this.$block = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        LifecycleEvent targetState = this.$targetState;
        ErrorHolder jobRef = this.$job;
        // The early return means a target event never reaches the clear and destroy checks, even
        // if targetState equals one of those events.
        if (event == targetState) {
            CoroutineScope coroutineScope = this.$coroutineScope;
            FileHandle viewModelStoreOwner = this.$viewModelStoreOwner;
            CoroutineTask coroutineTask = new CoroutineTask(viewModelStoreOwner, this.$block, null, 26);
            // A new launch replaces the stored job reference; the previous job is not cancelled
            // here.
            jobRef.value = CoroutineLauncher2.launch(coroutineScope, null, null, coroutineTask, 3);
            return;
        }
        // The clear and destroy checks are separate ifs. If clearState is ON_DESTROY, one event
        // both cancels the job and resumes runOnce. A null job, when no launch has happened yet,
        // is skipped.
        if (event == this.$clearState) {
            CoroutineJob coroutineJob = (CoroutineJob) jobRef.value;
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            jobRef.value = null;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.$runOnce.resumeWith(Unit.INSTANCE);
        }
    }
}
