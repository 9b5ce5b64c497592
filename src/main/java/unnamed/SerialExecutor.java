/*
 * Adapts a dispatcher to Executor: each task goes through ResumeDispatcher when it reports that
 * dispatch is needed, and otherwise runs directly on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Source2 dispatcher;

    public SerialExecutor(Source2 tasks) {
        this.dispatcher = tasks;
    }

    @Override
    public final void execute(Runnable r) {
        final Runnable block = r;
        if (ResumeDispatcher.needsDispatch(this.dispatcher,
                EmptyObservable.INSTANCE)) {
            ResumeDispatcher.dispatch(this.dispatcher,
                EmptyObservable.INSTANCE, block);
        } else {
            // Running inline means the task finishes before execute returns.
            block.run();
        }
    }

    @Override
    public final String toString() {
        // Describes itself by its dispatcher.
        return dispatcher.toString();
    }
}
