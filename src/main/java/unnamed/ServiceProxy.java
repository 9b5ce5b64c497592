/*
 * Passes a remote binder, descriptor and transaction value to MapDelegate, typed as
 * ServiceContract.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends MapDelegate implements ServiceContract {
	public ServiceProxy(IBinder remote, String descriptor, int transaction) {
		super(remote, descriptor, transaction);
	}
}
