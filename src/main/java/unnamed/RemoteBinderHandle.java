/*
 * Binder-backed handle that passes the binder, descriptor string and code straight to MapDelegate
 * and adds no behaviour of its own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderHandle extends MapDelegate implements RemoteBinderApi {
    public RemoteBinderHandle(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
