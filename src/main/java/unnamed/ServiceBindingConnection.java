package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

/**
 * ServiceConnection that stores the [IBinder] and offers a countdown latch to wait for.
 */
public final class ServiceBindingConnection implements ServiceConnection {
    public IBinder binder;
    public final CountDownLatch connectedLatch = new CountDownLatch(1);

    @Override
    public final void onNullBinding(ComponentName componentName) {
        connectedLatch.countDown();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        connectedLatch.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Intentionally left empty
    }
}
