/*
 * A RemoteService whose constructor hands the binder, string and int unchanged to MapDelegate.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy4 extends MapDelegate implements RemoteService {
    public RemoteServiceProxy4(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
