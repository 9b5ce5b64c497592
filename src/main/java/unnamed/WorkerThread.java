/*
 * Worker thread that runs Tasks from a queue. It takes a permit from the owning Scheduler first
 * and gives it back in terminate. After the queue has stayed empty for an idle wait of up to 30
 * seconds, the thread detaches from the scheduler and exits. All changes to the scheduler's slots
 * happen under owner.lock.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {
    public final Scheduler owner;
    /**
     * Guarded by owner.lock. Once true, further calls to terminate do nothing.
     */
    public boolean quit;
    /**
     * Used only to park the thread while the queue is empty.
     */
    public final Object lock;
    public final BlockingQueue queue;

    public WorkerThread(Scheduler scheduler, String name, BlockingQueue queue) {
        quit = false;
        lock = new Object();
        owner = scheduler;
        ComposeUtils.requireNonNull(queue);
        this.queue = queue;
        setName(name);
    }

    /**
     * Runs once per thread. It returns the permit, wakes waiters on owner.lock, and clears
     * whichever scheduler slot, worker or networkWorker, points to this thread. If neither does,
     * it logs a warning.
     */
    public final void terminate() {
        Scheduler owner = this.owner;
        synchronized (owner.lock) {
            if (!this.quit) {
                owner.permits.release();
                owner.lock.notifyAll();
                if (this == owner.worker) {
                    owner.worker = null;
                } else if (this == owner.networkWorker) {
                    owner.networkWorker = null;
                } else {
                    Analytics analytics = (Analytics) owner.analytics;
                    Analytics.checkLogger(analytics.logger);
                    analytics.logger.warnings.warn("Current scheduler thread is neither worker nor network");
                }
                this.quit = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Keeps retrying the acquire after an interrupt, so the loop never runs without a permit.
        while (!acquired) {
            try {
                owner.permits.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                Analytics analytics = (Analytics) owner.analytics;
                Analytics.checkLogger(analytics.logger);
                analytics.logger.errors.error(e, String.valueOf(getName()).concat(" was interrupted"));
            }
        }
        try {
            // Records the starting priority, which background tasks reuse.
            int priority = Process.getThreadPriority(Process.myTid());
            while (true) {
                BlockingQueue blockingQueue = this.queue;
                Task task = (Task) blockingQueue.poll();
                if (task != null) {
                    // A task with background false runs at priority 10; a task with background
                    // true runs at the starting priority.
                    Process.setThreadPriority(true != task.background ? 10 : priority);
                    task.run();
                } else {
                    Object waitLock = this.lock;
                    synchronized (waitLock) {
                        // Waits only if the queue is still empty, so a task added after the poll
                        // is not left waiting.
                        if (blockingQueue.peek() == null) {
                            // Waits at most 30000 ms, after which the thread rechecks the queue.
                            long keepAliveTime = 30000;
                            this.owner.getClass();
                            try {
                                waitLock.wait(keepAliveTime);
                            } catch (InterruptedException e) {
                                Analytics analytics = (Analytics) this.owner.analytics;
                                Analytics.checkLogger(analytics.logger);
                                analytics.logger.errors.error(e, String.valueOf(this.getName()).concat(" was interrupted"));
                            }
                        }
                    }
                    // The thread stops once the queue is still empty after the idle wait.
                    Object ownerLock = owner.lock;
                    synchronized (ownerLock) {
                        // Checking again under owner.lock means a task queued during the idle wait
                        // keeps the thread alive.
                        if (this.queue.peek() == null) {
                            terminate();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also runs if a task throws. terminate then releases the permit, unless it has
            // already run.
            terminate();
        }
    }
}
