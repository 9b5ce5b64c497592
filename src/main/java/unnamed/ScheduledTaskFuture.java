/*
 * Future that schedules its work on a DelayScheduler when constructed, then forwards delay,
 * ordering and cancellation to the ScheduledFuture returned.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends BaseFuture implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public ScheduledTaskFuture(DelayScheduler scheduler) {
        this.delegate = scheduler.schedule(new RunnableLambda(19, this));
    }

    @Override
    public final void interruptTask() {
        Future delegate = this.delegate;
        Object value = this.value;
        // The running task is interrupted only if the stored value is a CancellationMarker with
        // wasInterrupted set. Any other value cancels without interrupting.
        delegate.cancel(value instanceof CancellationMarker && ((CancellationMarker) value).wasInterrupted);
    }

    @Override
    public final int compareTo(Object o) {
        Delayed delayed = (Delayed) o;
        // Ordering comes from the delegate, so this future sorts among Delayed tasks by the
        // scheduled task's remaining delay.
        return this.delegate.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
