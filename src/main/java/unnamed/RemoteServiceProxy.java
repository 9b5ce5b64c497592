/*
 * Proxy for a remote service over a binder; all setup is passed to MapDelegate with the binder,
 * string and int.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends MapDelegate implements ServiceInterface {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
