/*
 * Schedules the task on the scheduler's executor, wrapped in a ScheduledTask together with the
 * callback. Mode 0 uses fixed-rate timing; any other mode uses fixed-delay timing.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SchedulingAction implements SchedulingStrategy {
    public final int mode;
    public final Scheduler scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public SchedulingAction(Scheduler scheduler, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduleCallback callback) {
        switch (this.mode) {
            case 0:
                // Fixed rate: with initialDelay 1 and period 5 in seconds, runs start at 1, 6 and
                // 11 however long each run takes.
                return this.scheduler.executor.scheduleAtFixedRate(new ScheduledTask(this.scheduler, this.task, callback, 0), this.initialDelay, this.period, this.unit);
            default:
                // Fixed delay: with the same values and a 2-second run, runs start at 1, 8 and 15,
                // since the period counts from the end of each run.
                return this.scheduler.executor.scheduleWithFixedDelay(new ScheduledTask(this.scheduler, this.task, callback, 2), this.initialDelay, this.period, this.unit);
        }
    }

}
