/*
 * Declares a task with a parent, input, done state, cancellation, output and target.
 */
package unnamed;

public interface CancellableTask {
    CancellableTask getParent();

    TaskInput getInput();

    boolean isDone();

    void cancel();

    TaskResult getOutput();

    TaskResult getTarget();
}
