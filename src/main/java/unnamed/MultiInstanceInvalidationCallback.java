/*
 * Binder callback interface that receives the names of invalidated tables; its DESCRIPTOR is the
 * given string with each '$' replaced by '.'.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidated(String[] tables) throws RemoteException;
}
