/*
 * Holds one TaskExecutor shared through a static field, built once at class load from a
 * TaskExecutorConfig given 28.
 */
package unnamed;

public abstract class ExecutorHolder {
    public static final TaskExecutor EXECUTOR;

    static {
        TaskExecutorConfig config = new TaskExecutorConfig(28);
        EXECUTOR = new TaskExecutor(config);
    }
}
