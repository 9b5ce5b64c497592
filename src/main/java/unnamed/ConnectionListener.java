/*
 * Pairs a MutexHolder with a Looper; the shared INSTANCE is built once, at class load, from a
 * MutexHolder(10) and the main thread's Looper.
 */
package unnamed;

import android.os.Looper;

public final class ConnectionListener {
    /**
     * Assigned in the static block, so it is ready before any outside code can read it.
     */
    public static final ConnectionListener INSTANCE;
    public final MutexHolder executor;
    public final Looper looper;

    static {
        MutexHolder mutexHolder = new MutexHolder(10);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new ConnectionListener(mutexHolder, mainLooper);
    }

    public ConnectionListener(MutexHolder mutexHolder, Looper looper) {
        this.executor = mutexHolder;
        this.looper = looper;
    }
}
