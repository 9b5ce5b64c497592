/*
 * Abstract remote call holding a fixed status code; subclasses run it against a result holder and
 * report through status, failure or result-cache delivery.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall2 {

    public final int statusCode;

    public ApiCall2(int i) {
        this.statusCode = i;
    }

    public static Status statusFrom(RemoteException remoteException) {
        // Status 19 whose message is the exception's simple class name, then ": ", then its
        // localized message.
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }

    public abstract void doExecute(ResultHolder resultHolder) throws DeadObjectException;

    public abstract void onStatus(Status status);

    public abstract void onFailure(Exception exception);

    public abstract void deliver(ResultCache resultCache, boolean flag);
}
