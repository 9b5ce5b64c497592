/*
 * Delivers a load job's outcome to one request on whichever thread runs it. Type 0 reports the
 * job's exception, and any other type hands over the job's resource. Both branches check the
 * verifier, lock the request's requestLock and then the job, and finish by decrementing the job's
 * pending count.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final int type;
    public final LoadJob job;
    public final LoadRequest request;

    public DispatchTask(LoadJob job, LoadRequest request, int type) {
        this.type = type;
        this.job = job;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                LoadRequest request = this.request;
                // The verifier check runs before either lock is taken.
                request.verifier.check();
                synchronized (request.requestLock) {
                    synchronized (this.job) {
                        LoadJob job = this.job;
                        LoadRequest request2 = this.request;
                        // Only notify the request if it is still registered with this job.
                        if (job.callbacks.entries.contains(new CallbackEntry(request2, StringResources.DIRECT))) {
                            try {
                                // The callback receives the job's stored exception with the fixed
                                // code 5; anything it throws is rethrown wrapped in
                                // CallbackFailure.
                                request2.onLoadFailed(job.exception, 5);
                            } catch (Throwable th) {
                                throw new CallbackFailure(th);
                            }
                        }
                        // This runs whether or not the request was still registered, so each task
                        // lowers the pending count by one.
                        job.decrementPending();
                    }
                }
                return;
            default:
                LoadRequest request3 = this.request;
                request3.verifier.check();
                synchronized (request3.requestLock) {
                    synchronized (this.job) {
                        LoadJob job2 = this.job;
                        LoadRequest request4 = this.request;
                        if (job2.callbacks.entries.contains(new CallbackEntry(request4, StringResources.DIRECT))) {
                            // The resource is acquired before the callback gets it, and the
                            // request is removed from the job's callbacks only after
                            // onResourceReady returns.
                            job2.resource.acquire();
                            try {
                                request4.onResourceReady(job2.resource, job2.dataSource);
                            } catch (Throwable th) {
                                throw new CallbackFailure(th);
                            }
                            job2.removeCallback(request4);
                        }
                        job2.decrementPending();
                    }
                }
                return;
        }
    }
}
