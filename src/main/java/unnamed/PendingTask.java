/*
 * Declares an abstract task API with listener registration for completion, cancellation, failure
 * and success, continuations chained on an executor, and queries for result, exception, cancel
 * state and completion. Each registration and continuation method returns a Task2.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class PendingTask {
    public abstract Task2 addOnCompleteListener(Executor executor, u56 onCompleteListener);


    public abstract Task2 addOnCanceledListener(Reportable canceledListenerFuture);


    public abstract Task2 addOnFailureListener(b66 failureListener);

    public abstract Task2 addOnFailureListenerOn(Executor executor, b66 failureListener);


    public abstract Task2 addOnSuccessListenerOn(Executor executor, l66 successListener);


    public abstract Task2 continueWith(Executor executor, vq1 continuationTask);


    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract Task2 continueWithTask(Executor executor, ContinuationTask continuationTask);
}
