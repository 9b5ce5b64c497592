package unnamed;

import java.util.concurrent.Executor;

/* Runs each task immediately on the calling thread. */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
