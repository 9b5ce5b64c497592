/*
 * Static helpers that build and chain ListenableFuture results. catching, catchingAsync and
 * transform each create a derived future, register it as a listener on the source through an
 * executor wrapped by rejectionPropagating, and return it, so the derived future is driven by the
 * source's completion. immediateFuture and immediateFailedFuture return futures that are already
 * complete. getUninterruptibly reads a finished future without giving up on interrupts, and
 * nonCancellationPropagating wraps a future that is still pending.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureUtils {
    public static FallbackFuture catching(ListenableFuture listenableFuture, Class<? extends Throwable> exceptionType, Transform transform, Executor executor) {
        int i = FallbackFutureBase.FLAGS;
        FallbackFuture fallbackFuture = new FallbackFuture(listenableFuture, exceptionType, transform);
        listenableFuture.addListener(fallbackFuture, ComposeNodeUpdater.rejectionPropagating(executor, fallbackFuture));
        return fallbackFuture;
    }

    public static <V> V getUninterruptibly(Future<V> future) {
        try {
            // The future must already be done; otherwise Checks.fail is reached and, if that call
            // returns, null is returned.
            if (future.isDone()) {
                boolean interrupted = false;
                while (true) {
                    V result;
                    try {
                        result = future.get();
                    } catch (InterruptedException e) {
                        // An interrupt is only recorded and get() is retried, because a future
                        // that is done returns without blocking.
                        interrupted = true;
                        continue;
                    } catch (Throwable th) {
                        // The interrupt flag is restored before rethrowing, so the caller still
                        // sees the interruption.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw th;
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return result;
                }
            }
            Checks.fail(TextFormat.format("Future was expected to be done: %s", future));
            return null;
        } catch (Throwable undeclared) {
            // Failures from get(), such as ExecutionException, reach the caller as they are rather
            // than wrapped in another exception.
            throw sneakyThrow(undeclared);
        }
    }

    public static <V> ResultFuture immediateFailedFuture(Exception exception) {
        ResultFuture resultFuture = new ResultFuture();
        resultFuture.setException(exception);
        return resultFuture;
    }

    public static <V> DoneFuture immediateFuture(V v) {
        // Every null value shares the single NULL_FUTURE instance instead of creating a new
        // future.
        if (v == null) {
            return DoneFuture.NULL_FUTURE;
        }
        return new DoneFuture(v);
    }

    public static <V> ListenableFuture<V> nonCancellationPropagating(ListenableFuture<V> listenableFuture) {
        // No wrapper is made for a future that has finished; the same object is returned.
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }
        NonCancellingFuture nonCancellingFuture = new NonCancellingFuture();
        nonCancellingFuture.delegate = listenableFuture;
        // The wrapper is registered with SameThreadExecutor rather than with a caller-supplied
        // executor.
        listenableFuture.addListener(nonCancellingFuture, SameThreadExecutor.INSTANCE);
        return nonCancellingFuture;
    }

    public static AsyncTransformFuture catchingAsync(ListenableFuture listenableFuture, AsyncTransform transform, Executor executor) {
        int i = TransformFutureBase.FLAGS;
        AsyncTransformFuture asyncTransformFuture = new AsyncTransformFuture(listenableFuture, transform);
        listenableFuture.addListener(asyncTransformFuture, ComposeNodeUpdater.rejectionPropagating(executor, asyncTransformFuture));
        return asyncTransformFuture;
    }

    public static TransformFuture transform(ListenableFuture listenableFuture, Transform transform, Executor executor) {
        int i = TransformFutureBase.FLAGS;
        // getClass() makes a null executor fail with NullPointerException before the derived
        // future is created or registered.
        executor.getClass();
        TransformFuture transformFuture = new TransformFuture(listenableFuture, transform);
        listenableFuture.addListener(transformFuture, ComposeNodeUpdater.rejectionPropagating(executor, transformFuture));
        return transformFuture;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
