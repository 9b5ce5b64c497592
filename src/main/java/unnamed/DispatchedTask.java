/*
 * Resumes a suspended continuation when a dispatcher runs it. run() unwraps the delegate as a
 * DispatchedContinuation, installs its thread-context elements and takes the pending state from
 * the subclass through takeState. It then resumes with a cancellation failure, the stored
 * exceptional cause or the successful value. Subclasses supply getDelegate and takeState and may
 * override getSuccessfulResult and onCancellation. The thread context is restored whether
 * resumption returns or throws. Any other throwable escaping run is reported as a
 * CoroutinesInternalError through the context's exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.DispatchException;

public abstract class DispatchedTask extends Task {
    /**
     * Only modes 1 and 2 make run() look up the context's Job and check it for cancellation before
     * a successful resume.
     */
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        super(false, 0L);
        this.resumeMode = resumeMode;
    }

    /**
     * Does nothing by default; run() calls it with the Job's cancellation just before resuming
     * with that failure.
     */
    public void onCancellation(CancellationException cause) {
    }

    /**
     * Returns the cause only when state is a CompletedExceptionally; any other state, null
     * included, gives null, which run() treats as success.
     */
    public Throwable getExceptionalResult(Object state) {
        CompletedExceptionally exceptional;
        if (state instanceof CompletedExceptionally) {
            exceptional = (CompletedExceptionally) state;
        } else {
            exceptional = null;
        }
        if (exceptional != null) {
            return exceptional.cause;
        }
        return null;
    }

    /**
     * Identity by default; run() passes the result to resumeWith as the success value, so an
     * override can unwrap a stored state first.
     */
    public Object getSuccessfulResult(Object state) {
        return state;
    }

    /**
     * Wraps the throwable in a CoroutinesInternalError that names this task and reports it to the
     * delegate context's handler; it does not rethrow.
     */
    public final void handleFatalException(Throwable exception) {
        CoroutinesInternalError error = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        CoroutineUtils.handleCoroutineException(getDelegate().getContext(), error);
    }

    @Override
    public final void run() {
        try {
            // lets DispatchException be caught below
            if (false) {
                throw (DispatchException) null;
            }
            DispatchedContinuation dispatched = (DispatchedContinuation) getDelegate();
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            // oldValue is whatever updateThreadContext replaced and must be handed back to
            // restoreThreadContext once resumption ends.
            Object oldValue = ThreadContext.updateThreadContext(context, countOrElement);
            Symbol noThreadElements = ThreadContext.NO_THREAD_ELEMENTS;
            Job job = null;
            UndispatchedCoroutine undispatched;
            // If thread elements were actually installed, an undispatched completion may own the
            // restore; its clearThreadContext result then decides whether this task restores the
            // context itself.
            if (oldValue != noThreadElements) {
                undispatched = SharedKt.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatched = null;
            }
            try {
                CoroutineContext context1 = continuation.getContext();
                Object state = takeState();
                Throwable cause = getExceptionalResult(state);
                if (cause == null) {
                    int resumeMode = this.resumeMode;
                    if (resumeMode == 1 || resumeMode == 2) {
                        job = (Job) context1.get(JobKey.INSTANCE);
                    }
                }
                // An inactive Job wins over the stored value: onCancellation is told, and the
                // continuation fails with the job's CancellationException. job stays null for
                // exceptional states and for other resume modes, so those skip this branch.
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    onCancellation(cancellation);
                    continuation.resumeWith(CommonHelpers.createFailure(cancellation));
                } else if (cause != null) {
                    continuation.resumeWith(new Failure(cause));
                } else {
                    continuation.resumeWith(getSuccessfulResult(state));
                }
            } catch (Throwable e) {
                // Restore on the failure path too, then rethrow so the outer handlers below see
                // the error.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContext.restoreThreadContext(context, oldValue);
                }
                throw e;
            }
            if (undispatched == null || undispatched.clearThreadContext()) {
                ThreadContext.restoreThreadContext(context, oldValue);
            }
        } catch (DispatchException e) {
            // The wrapped cause is reported, not the DispatchException itself.
            CoroutineUtils.handleCoroutineException(getDelegate().getContext(), e.cause);
        } catch (Throwable e) {
            // Any other escaping throwable is treated as a fault of the coroutine machinery.
            handleFatalException(e);
        }
    }

    public abstract Continuation getDelegate();

    public abstract Object takeState();
}
