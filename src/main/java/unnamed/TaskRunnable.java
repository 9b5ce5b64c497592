/*
 * Runnable wrapper that rejects a null task, describes itself as task=[...], and reports any
 * failure before passing it on.
 */
package unnamed;

public final class TaskRunnable extends AbstractTask implements Runnable {

    public final Runnable task;

    public TaskRunnable(Runnable task) {
        if (task == null) throw new NullPointerException();
        this.task = task;
    }

    @Override
    public final String describeTask() {
        String str = String.valueOf(task);
        // The capacity adds 7 for the six characters of "task=[" plus the closing bracket.
        return new StringBuilder(str.length() + 7).append("task=[").append(str).append("]").toString();
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable failure) {
            // The failure is reported first, so a RuntimeException or Error still reaches the
            // caller after that.
            reportFailure(failure);
            Object unused = Sentinel.VALUE;
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            } else if (!(failure instanceof Error)) {
                Unreachable.report(failure);
            } else {
                throw (Error) failure;
            }
        }
    }

}
