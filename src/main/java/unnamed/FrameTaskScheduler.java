/*
 * Runs map-marker work on the main looper in small batches. Work sits in five lock-guarded queues:
 * marker removals (urgent and low priority), move animations, and marker creation tasks (urgent
 * and normal). Enqueue methods add items under the lock and post message 0. handleMessage then
 * runs up to ten items per pass in a fixed priority order and reposts itself until every queue is
 * empty. An idle handler reposts message 0 whenever the main queue goes idle, and waitUntilIdle
 * lets another thread block until the queues drain.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.util.LinkedList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Acts both as a Handler for message 0 and as an IdleHandler that keeps triggering that message
 * while work remains.
 */
public final class FrameTaskScheduler extends Handler implements MessageQueue.IdleHandler {
    /**
     * Read and written only in handleMessage on the main thread; it is true while the idle handler
     * is installed.
     */
    public boolean running;
    public final MapHelper owner;
    /**
     * Guards all five queues. It is reentrant because handleMessage holds it while calling
     * hasPendingWork and the marker creation tasks.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Signalled by handleMessage once every queue is empty; waitUntilIdle waits on it.
     */
    public final Condition drainedCondition = lock.newCondition();
    public final LinkedList taskQueue = new LinkedList<>();
    public final LinkedList urgentTaskQueue = new LinkedList<>();
    public final LinkedList lowPriorityQueue = new LinkedList<>();
    /**
     * Urgent marker removals, drained before anything else.
     */
    public final LinkedList immediateEvents = new LinkedList<>();
    /**
     * Pending marker move listeners; each one starts an animation when polled.
     */
    public final LinkedList animationQueue = new LinkedList<>();

    public FrameTaskScheduler(MapHelper mapHelper) {
        // Bound to the main looper, so handleMessage and therefore every queued task runs on the
        // main thread.
        super(Looper.getMainLooper());
        this.owner = mapHelper;
    }

    /**
     * Queues a marker creation task, into the urgent queue when urgent is true and into the normal
     * queue otherwise.
     */
    public final void enqueueTask(boolean urgent, MarkerCreationTask task) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        // Posting before adding is harmless: from another thread, handleMessage blocks on the lock
        // until the add finishes, and on the main thread the message runs only after this method
        // returns.
        sendEmptyMessage(0);
        if (urgent) {
            this.urgentTaskQueue.add(task);
        } else {
            this.taskQueue.add(task);
        }
        reentrantLock.unlock();
    }

    /**
     * Returns true while any of the five queues has items, checking all of them under the lock.
     */
    public final boolean hasPendingWork() {
        boolean pending;
        ReentrantLock reentrantLock = this.lock;
        try {
            reentrantLock.lock();
            if (this.taskQueue.isEmpty() && this.urgentTaskQueue.isEmpty() && this.immediateEvents.isEmpty() && this.lowPriorityQueue.isEmpty() && this.animationQueue.isEmpty()) {
                pending = false;
            } else {
                pending = true;
            }
            return pending;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Takes one item from the first non-empty queue, in this order: urgent removals, animations,
     * urgent creations, normal creations, low-priority removals. It does not lock, so the caller
     * must hold the lock.
     */
    public final void runNextTask() {
        MapHelper mapHelper = this.owner;
        // Removal drops the marker from the marker cache, from the cluster marker cache and from
        // the cluster manager's marker collection.
        if (!this.immediateEvents.isEmpty()) {
            MapMarker marker = (MapMarker) this.immediateEvents.poll();
            mapHelper.markerCache.remove(marker);
            mapHelper.clusterMarkerCache.remove(marker);
            mapHelper.clusterManager.markerCollection.remove(marker);
        } else if (!this.animationQueue.isEmpty()) {
            // Each animation runs from 0 to 1 over the owner's animationDuration. The listener
            // receives both value updates and start/end callbacks.
            MarkerMoveListener markerMoveListener = (MarkerMoveListener) this.animationQueue.poll();
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setInterpolator(MapHelper.ANIMATION_INTERPOLATOR);
            animator.setDuration(markerMoveListener.owner.animationDuration);
            animator.addUpdateListener(markerMoveListener);
            animator.addListener(markerMoveListener);
            animator.start();
        } else if (!this.urgentTaskQueue.isEmpty()) {
            // The task receives this scheduler, so it can enqueue follow-up work while the lock is
            // held; reentrancy allows that.
            MarkerCreationTask.perform((MarkerCreationTask) this.urgentTaskQueue.poll(), this);
        } else if (!this.taskQueue.isEmpty()) {
            MarkerCreationTask.perform((MarkerCreationTask) this.taskQueue.poll(), this);
        } else if (!this.lowPriorityQueue.isEmpty()) {
            MapMarker marker = (MapMarker) this.lowPriorityQueue.poll();
            mapHelper.markerCache.remove(marker);
            mapHelper.clusterMarkerCache.remove(marker);
            mapHelper.clusterManager.markerCollection.remove(marker);
        }
    }

    /**
     * Queues a marker for removal, into the immediate queue when urgent is true and into the
     * low-priority queue otherwise.
     */
    public final void enqueueEvent(boolean urgent, MapMarker marker) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        sendEmptyMessage(0);
        if (urgent) {
            this.immediateEvents.add(marker);
        } else {
            this.lowPriorityQueue.add(marker);
        }
        reentrantLock.unlock();
    }

    /**
     * Blocks the calling thread until every queue is empty. Calling it on the main thread would
     * never return, because the draining handleMessage runs on that same thread.
     */
    public final void waitUntilIdle() {
        // The loop re-checks after each wake-up, so a spurious wake-up or newly added work leads
        // to another wait.
        while (hasPendingWork()) {
            sendEmptyMessage(0);
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                // Checked again under the lock, so a drain that finishes between the outer check
                // and lock() does not leave this thread waiting for a signal that already
                // happened.
                if (hasPendingWork()) {
                    this.drainedCondition.await();
                }
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, and the wait is abandoned.
                throw new RuntimeException(e);
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        // On the first pass after idling, the scheduler installs itself as an idle handler so it
        // gets an extra trigger whenever the main queue empties.
        if (!this.running) {
            Looper.myQueue().addIdleHandler(this);
            this.running = true;
        }
        // Drops any duplicate or delayed copies of message 0, because this pass already covers
        // them.
        removeMessages(0);
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Example: with 25 queued items, passes run 10, 10 and then 5, so the main thread is
            // never blocked by the whole backlog at once.
            for (int i = 0; i < 10; i++) {
                runNextTask();
            }
            // Once drained, the idle handler is removed and every waitUntilIdle caller is woken.
            if (!hasPendingWork()) {
                this.running = false;
                Looper.myQueue().removeIdleHandler(this);
                this.drainedCondition.signalAll();
            } else {
                // Work remains, so the next batch runs after 10 ms, or sooner if the idle handler
                // posts first.
                sendEmptyMessageDelayed(0, 10L);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Posts message 0 each time the main queue goes idle. Returning true keeps this handler
     * registered until handleMessage removes it.
     */
    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        sendEmptyMessage(0);
        return true;
    }
}
