/*
 * Future that runs a Callable through a task held in a volatile field. run executes the task and
 * then drops it. afterDone interrupts a still-held task when wasInterrupted reports true, then
 * drops it as well, so later run calls do nothing.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFuture extends FutureBase implements RunnableFuture {
    public volatile Task task;

    public CallableFuture(Callable callable) {
        this.task = new CallableTask(this, callable);
    }

    @Override
    public final void afterDone() {
        Task task2;
        if (wasInterrupted() && (task2 = this.task) != null) {
            task2.interruptTask();
        }
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        String valueOf;
        Task task2 = this.task;
        if (task2 != null) {
            valueOf = String.valueOf(task2);
            // Capacity 7 covers the six characters of "task=[" plus the closing bracket.
            StringBuilder sb = new StringBuilder(valueOf.length() + 7);
            sb.append("task=[");
            sb.append(valueOf);
            sb.append("]");
            return sb.toString();
        }
        return super.pendingToString();
    }

    @Override
    public final void run() {
        Task task2 = this.task;
        if (task2 != null) {
            task2.run();
        }
        this.task = null;
    }

    public CallableFuture() {}
}
