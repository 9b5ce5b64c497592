/*
 * Manages a single service binding for one connection key. bindService builds the intent, binds
 * through the manager's binding policy and schedules a timeout message. The ServiceConnection
 * callbacks then cancel that message, record the binder and component, and forward each event to
 * every registered listener. connectionState starts at 2, becomes 3 while binding, 1 once
 * connected, and returns to 2 after a failed bind or a disconnect. The callbacks update this state
 * under the manager's lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.internal.zzaf;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceBindingConnection2 implements ServiceConnection {
    public int connectionState;
    public boolean isBound;
    public final ConnectionKey connectionKey;
    public IBinder binder;
    /**
     * Map whose values are ServiceConnection listeners; each one receives every forwarded connect
     * and disconnect event.
     */
    public final HashMap callbacks;
    public ComponentName componentName;

    public final ConnectionManager connectionManager;

    public ServiceBindingConnection2(ConnectionManager connectionManager, ConnectionKey connectionKey) {
        this.connectionManager = connectionManager;
        this.connectionKey = connectionKey;
        this.callbacks = new HashMap();
        this.connectionState = 2;
    }

    public final GeoPoint bindService(String tag, Executor executor) {
        Intent bindIntent;
        try {
            ConnectionManager connectionManager = this.connectionManager;
            ConnectionKey connectionKey = this.connectionKey;
            bindIntent = IntentFactory.buildIntent(connectionManager.context, connectionKey);
        } catch (zzaf e) {
            return e.s;
        }
        this.connectionState = 3;
        // The current VM policy is saved and, on API 31 and later, replaced by a configured copy
        // during the bind; the finally block restores it on every path.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(VmPolicyHelper.configure(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            ConnectionManager connectionManager2 = this.connectionManager;
            BindingPolicy bindingPolicy = connectionManager2.bindingPolicy;
            Context context = connectionManager2.context;
            ConnectionKey connectionKey2 = this.connectionKey;
            boolean bound = bindingPolicy.bind(context, tag, bindIntent, this, 4225, executor);
            this.isBound = bound;
            if (bound) {
                // A message with what 1 and this key fires after the manager's bind timeout unless
                // onServiceConnected or onServiceDisconnected removes it first.
                Message timeoutMessage = connectionManager2.handler.obtainMessage(1, connectionKey2);
                connectionManager2.handler.sendMessageDelayed(timeoutMessage, connectionManager2.bindTimeoutMillis);
                return GeoPoint.SUCCESS;
            }
            // A failed bind resets the state to 2 and unbinds anyway. An IllegalArgumentException
            // from unbind is ignored, and a GeoPoint with code 16 is returned.
            this.connectionState = 2;
            try {
                connectionManager2.bindingPolicy.unbind(connectionManager2.context, this);
            } catch (IllegalArgumentException ignored) {
            }
            return new GeoPoint(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ConnectionManager connectionManager = this.connectionManager;
        synchronized (connectionManager.lock) {
            connectionManager.handler.removeMessages(1, this.connectionKey);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            // The state becomes 1 only after every listener has been told.
            this.connectionState = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        ConnectionManager connectionManager = this.connectionManager;
        synchronized (connectionManager.lock) {
            connectionManager.handler.removeMessages(1, this.connectionKey);
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.connectionState = 2;
        }
    }
}
