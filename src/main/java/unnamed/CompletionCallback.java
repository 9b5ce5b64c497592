/*
 * Adapts a CompletionListener to one of two static handlers, chosen by caseId. When a completion
 * arrives, the two stored objects and the throwable are passed on. Case 0 passes a ValueHolder and
 * a CountDownLatch to DefaultConfigInternal.b. Any other case passes a DefaultGeofenceInternal and
 * a List to DefaultGeofenceInternal.d.
 */
package unnamed;

import com.emarsys.config.DefaultConfigInternal;
import com.emarsys.core.api.result.CompletionListener;
import com.emarsys.mobileengage.geofence.DefaultGeofenceInternal;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class CompletionCallback implements CompletionListener {
    public final int caseId;
    public final Object first;
    public final Object second;

    public CompletionCallback(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onCompleted(Throwable th) {
        switch (this.caseId) {
            case 0:
                DefaultConfigInternal.b((ValueHolder) this.first, (CountDownLatch) this.second, th);
                return;
            default:
                DefaultGeofenceInternal.d((DefaultGeofenceInternal) this.first, (List) this.second, th);
                return;
        }
    }
}
