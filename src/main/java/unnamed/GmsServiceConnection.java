/*
 * Relays service-connection callbacks to a ServiceClient. Binder access is guarded by the owner's
 * bindLock and connection state is read under its stateLock. Every outcome is posted as a message
 * to the owner's handler rather than handled on the callback thread. A non-null binder is stored
 * as a BrokerProxy, reusing the local interface when it already is one. Message 7 then carries
 * this connection's serviceId and a new ServiceCallback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

// -----------------------------------------------------------------------------------------------------------------
// GmsServiceConnection — Android service connection callback
// Handles onServiceConnected and onServiceDisconnected events and forwards them
// as messages to the owning client's handler.
// -----------------------------------------------------------------------------------------------------------------
public final class GmsServiceConnection implements ServiceConnection {

	public final ServiceClient owner;
	public final int serviceId;

	public GmsServiceConnection(ServiceClient owner, int serviceId) {
		this.owner = owner;
		this.serviceId = serviceId;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		ServiceClient client = this.owner;
		if (service != null) {
			synchronized (client.bindLock) {
				IInterface iface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
				if (iface != null && iface instanceof BrokerProxy) {
					client.service = (BrokerProxy) iface;
				} else {
					client.service = new BrokerProxy(service);
				}
			}
			ServiceClient self = this.owner;
			int serviceId = this.serviceId;
			self.getClass();
			ServiceCallback callback = new ServiceCallback(self, 0, null);
			Handler handler = self.handler;
			handler.sendMessage(handler.obtainMessage(7, serviceId, -1, callback));
		} else {
			int state;
			synchronized (client.stateLock) {
				state = client.connectionState;
			}
			// With a null binder, state 3 posts message 5 and marks a retry pending, and any other
			// state posts message 4. Both messages carry the retry count and 16.
			int msgType = (state == 3) ? 5 : 4;
			if (state == 3) {
				client.retryPending = true;
			}
			Handler handler = client.handler;
			handler.sendMessage(handler.obtainMessage(msgType, client.retryCount.get(), 16));
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		ServiceClient client = this.owner;
		// The binder is cleared under bindLock before message 6 is posted, so the handler
		// processes the disconnect only after the service field is null.
		synchronized (client.bindLock) {
			client.service = null;
		}
		ServiceClient client2 = this.owner;
		int serviceId = this.serviceId;
		Handler handler = client2.handler;
		handler.sendMessage(handler.obtainMessage(6, serviceId, 1));
	}
}
