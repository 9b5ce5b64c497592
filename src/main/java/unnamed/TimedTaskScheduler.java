/*
 * Schedules timed work, either a runnable with a disposable handle or a completion.
 */
package unnamed;

public interface TimedTaskScheduler {
    DisposableHandle scheduleDelayed(long timeMillis, Runnable runnable, CoroutineContext coroutineContext);

    void postAt(long timeMillis, Completion completion);
}
