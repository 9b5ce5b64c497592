/*
 * Wraps the job source in an AdjustSignal through WrappedCallback kind 7, registers this holder
 * with it, and ignores state changes.
 */
package unnamed;

public final class JobHolder extends StateListener {
    public final AdjustSignal job;

    public JobHolder(JobSource job) {
        AdjustSignal emptyRequestHandler = new AdjustSignal(new WrappedCallback(7, job));
        emptyRequestHandler.register(this);
        this.job = emptyRequestHandler;
    }

    @Override
    public final void onStateChanged(boolean a) {
    }
}
