/*
 * Runs one remote call and settles a TaskCompletionSource with its outcome. The constructor
 * rejects call type 2 when the request asks to auto-resolve missing features. doExecute hands the
 * client and the task source to the request's inner Writable payload. A RemoteException becomes a
 * Status that onStatus turns into an ApiException. A RuntimeException fails the task directly, and
 * a DeadObjectException is rethrown to the caller. deliver records the task as pending in the
 * cache and attaches a completion listener.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class RegisterTaskCall extends RegistrationBase {
    public final TaskCompletionSource taskSource;
    public final RequestBuilder registration;
    public final SharedHelpers featureRequest;

    public RegisterTaskCall(int callType, RequestBuilder request, TaskCompletionSource taskCompletionSource, SharedHelpers sharedHelpers) {
        super(callType);
        this.taskSource = taskCompletionSource;
        this.registration = request;
        this.featureRequest = sharedHelpers;
        // The throw null line only matters if Checks.illegalArgument returns, and in that case it
        // raises a NullPointerException.
        if (callType == 2 && request.autoResolve) {
            Checks.illegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void onStatus(Status status) {
        // featureRequest is only null-checked here. The ApiException is built from the status
        // alone.
        this.featureRequest.getClass();
        ApiException exception = ApiExceptions.fromStatus(status);
        this.taskSource.setException(exception);
    }

    @Override
    public final void onFailure(Exception exc) {
        this.taskSource.setException(exc);
    }

    @Override
    public final void doExecute(ResultHolder resultHolder) {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        try {
            // Makes the checked remote exceptions catchable below.
            if (false) {
                throw (DeadObjectException) null;
            }
            RequestBuilder request = this.registration;
            ((Writable) ((RequestBuilder) request.inner).payload).accept(resultHolder.client, taskCompletionSource);
        } catch (DeadObjectException e) {
            // DeadObjectException is a subclass of RemoteException, so this catch has to come
            // first. The exception escapes unchecked through sneakyThrow instead of being turned
            // into a Status.
            throw sneakyThrow(e);
        } catch (RemoteException e2) {
            onStatus(ApiCall2.statusFrom(e2));
        } catch (RuntimeException e3) {
            taskCompletionSource.setException(e3);
        }
    }

    @Override
    public final void deliver(ResultCache resultCache, boolean z) {
        Boolean bool = z;
        Map pending = resultCache.pending;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        // The task source is the key and z is the value in the cache's pending map.
        pending.put(taskCompletionSource, bool);
        // The listener receives the same cache and task source, together with false and the code
        // 5.
        taskCompletionSource.task.addListener(new ZeroArgFactory(resultCache, taskCompletionSource, false, 5));
    }

    @Override
    public final boolean shouldAutoResolve(ResultHolder resultHolder) {
        return this.registration.autoResolve;
    }

    @Override
    public final Feature2[] getRequiredFeatures(ResultHolder resultHolder) {
        // The outer request's payload holds the feature array. The Writable used by doExecute
        // lives in the payload of the inner request.
        return (Feature2[]) this.registration.payload;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op at run time. Because T is inferred as
        // RuntimeException at the call site, the caller needs no throws clause.
        throw (T) thrown;
    }
}
