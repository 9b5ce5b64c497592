/*
 * Schedules a task and returns its ScheduledFuture, through which the caller can cancel it or wait
 * for it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledTaskSubmitter {
   ScheduledFuture schedule(TypedHolder2 task);
}
