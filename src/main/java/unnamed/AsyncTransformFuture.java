/*
 * Async step of a transform future: q applies the AsyncFunction to the input and returns the
 * future it produces, rejecting a null result through ComposableLambdas.G, and r passes that
 * future on to n.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class AsyncTransformFuture extends AbstractTransformFuture {
    public AsyncTransformFuture(ListenableFuture listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }

    @Override
    public final Object q(Object function, Object input) throws IOException {
        AsyncFunction asyncFunction = (AsyncFunction) function;
        ListenableFuture future = asyncFunction.apply(input);
        ComposableLambdas.G(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
        return future;
    }

    @Override
    public final void r(Object obj) {
        n((ListenableFuture) obj);
    }
}
