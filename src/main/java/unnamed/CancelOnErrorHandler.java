/*
 * Job handler linking a child reference to its job: child cancellations are forwarded to the job's
 * cancelChild, a cancellation of this node hands the job to the reference, and completion on
 * cancel is always requested.
 */
package unnamed;

public final class CancelOnErrorHandler extends JobHandlerNode implements ChildLink {
    public final ChildJobReference deferred;

    public CancelOnErrorHandler(final ChildJobReference deferred) {
        this.deferred = deferred;
    }

    @Override
    public final boolean childCancelled(final Throwable t) {
        return getJob().cancelChild(t);
    }

    @Override
    public final void onCancelled(final Throwable t) {
        this.deferred.onParentCancelled(getJob());
    }

    @Override
    public final boolean shouldCompleteOnCancel() {
        return true;
    }
}
