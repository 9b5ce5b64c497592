/*
 * Captures a CoreCompletionHandlerMiddleware, an id and an exception so that a later run passes
 * them to one of two static methods on that middleware class. Kind 0 selects f, and every other
 * kind selects c.
 */
package unnamed;

import com.emarsys.core.worker.CoreCompletionHandlerMiddleware;

public final class CompletionHandlerTask implements Runnable {

    public final int kind;
    public final CoreCompletionHandlerMiddleware middleware;
    public final String id;
    public final Exception status;

    public CompletionHandlerTask(CoreCompletionHandlerMiddleware middleware, String id, Exception status, int kind) {
        this.kind = kind;
        this.middleware = middleware;
        this.id = id;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CoreCompletionHandlerMiddleware.f(this.middleware, this.id, this.status);
                break;
            default:
                CoreCompletionHandlerMiddleware.c(this.middleware, this.id, this.status);
                break;
        }
    }
}
