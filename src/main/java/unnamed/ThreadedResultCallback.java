/*
 * Reports either an error or a fixed ReportResult to a ResultCompleter when an operation
 * completes. When awaitThread is set, a success first starts a new thread that runs the task
 * through IndexedRunnable with a latch, and the result is set only after the wait on that latch
 * ends.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ThreadedResultCallback implements CompletionCallback
{
    public final ReportRateLimiter task;
    public final ResultCompleter completer;
    public final boolean awaitThread;
    public final ReportResult result;

    public ThreadedResultCallback(ReportRateLimiter task, ResultCompleter completer, boolean awaitThread, ReportResult result)
    {
        this.task = task;
        this.completer = completer;
        this.awaitThread = awaitThread;
        this.result = result;
    }

    @Override
    public final void onComplete(Exception exception)
    {
        // An exception ends the callback: the error is set and no result is reported.
        if (exception != null)
        {
            this.completer.setError(exception);
            return;
        }
        if (!this.awaitThread)
        {
            this.completer.setResult(this.result);
            return;
        }
        CountDownLatch latch = new CountDownLatch(1);
        new Thread(new IndexedRunnable(28, this.task, latch)).start();
        ExecutorService executor = TaskExecutors.EXECUTOR;
        boolean interrupted = false;
        // Waits up to two seconds for the background thread, keeping the interrupt status.
        try
        {
            // 2,000,000,000 nanoseconds is two seconds. After an interrupt the wait resumes with
            // only the time left before the deadline, and a negative remainder makes await return
            // at once.
            long foreverTimeout = 2000000000L;
            long deadline = System.nanoTime() + foreverTimeout;
            while (true)
            {
                try
                {
                    latch.await(foreverTimeout, TimeUnit.NANOSECONDS);
                    break;
                }
                catch (InterruptedException e)
                {
                    interrupted = true;
                    foreverTimeout = deadline - System.nanoTime();
                }
            }
            if (interrupted)
            {
                Thread.currentThread().interrupt();
            }
        }
        catch (Throwable t)
        {
            if (interrupted)
            {
                Thread.currentThread().interrupt();
            }
            throw t;
        }
        // Reached whether the latch opened or the time ran out, since the loop breaks after await
        // either way, so the result is set in both cases.
        this.completer.setResult(this.result);
    }
}
