/*
 * Passes BoundaryFactory.KEY to ContextElementBase as its key. handleException has an empty body,
 * and _preHandler starts out referring to the instance itself.
 */
package unnamed;

/**
 * Exception handler that ignores all exceptions.
 */
public final class SilentExceptionHandler extends ContextElementBase implements ExceptionHandler {
    
    private volatile Object _preHandler = this;

    public SilentExceptionHandler() {
        super(BoundaryFactory.KEY);
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable th) {
    }
}
