/*
 * Handles an uncaught failure by first reporting it through SubscriptionUtils. It then hands the
 * failure to the handler found in the cache's source, or rethrows it when no handler is there.
 */
package unnamed;

public final class CoroutineErrorHandler extends ContextElementBase implements ExceptionHandlerElement {
    public final LazyObservableCache handlerHolder;
    public final OptionalElement scope;

    public CoroutineErrorHandler(OptionalElement optionalElement, LazyObservableCache observableCache) {
        super(BoundaryFactory.DEFAULT);
        this.scope = optionalElement;
        this.handlerHolder = observableCache;
    }

    @Override // unnamed.ExceptionHandlerElement
    public final void handleException(ExecutionContext context, Throwable exception) throws Throwable {
        SubscriptionUtils.reportFailure(exception, new DispatchCallback(27, this.scope, this.handlerHolder));
        // The lookup uses BoundaryFactory.DEFAULT, the same key this element passes to its base
        // constructor.
        ExceptionHandlerElement handler = (ExceptionHandlerElement) this.handlerHolder.source.getElement(BoundaryFactory.DEFAULT);
        if (handler == null) {
            throw exception;
        }
        handler.handleException(context, exception);
    }
}
