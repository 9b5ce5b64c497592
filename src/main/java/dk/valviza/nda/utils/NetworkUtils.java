/*
 * Reports the active data connection from the system ConnectivityManager as availability, a
 * NONE/WIFI/CELL kind or metered status, and passes connectivity broadcasts on to listeners.
 * register wraps each listener in a receiver, stores it in a static map keyed by the listener,
 * subscribes it to connectivity-change broadcasts and then pushes the current state at once.
 * unregister removes the map entry and unsubscribes that receiver. Each receiver forwards only
 * changes between available and unavailable, so repeated broadcasts with the same outcome never
 * reach the listener.
 */
package dk.valviza.nda.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

/**
 * Network utils used to test the availability of the data connection
 * Also allows registering listeners for the state of the data connection
 *
 */

public class NetworkUtils {

    public interface ConnectivityListener {
        void onConnectivityChange(boolean isEnabled);
    }

    public enum DataConnectivity {
        NONE,
        WIFI,
        CELL
    }

    private NetworkUtils() {
        throw new UnsupportedOperationException("Instantiation is not allowed for a utility class");
    }

    /**
     * A connected network of any other type, e.g. ethernet, still yields NONE.
     */
    public static DataConnectivity getDataConnectivity(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return DataConnectivity.NONE;

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Uses the same availability test as isDataConnectionAvailable; the type is checked only
        // once that test passes.
        if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                return DataConnectivity.CELL;
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                return DataConnectivity.WIFI;
        }

        return DataConnectivity.NONE;
    }

    public static boolean isDataConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting();
    }

    public static boolean isDataConnectionMetered(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;

        // Reports on the current default network; a missing service yields false.
        return connectivityManager.isActiveNetworkMetered();
    }

    /**
     * Holds one receiver per listener; the entry must exist for unregister to find the receiver to
     * unsubscribe.
     */
    private static final HashMap<ConnectivityListener, ConnectivityReceiver> receiversMap = new HashMap<>();

    public static void register(Context context, ConnectivityListener listener) {
        // A duplicate registration throws instead of replacing the existing receiver, so a
        // listener must be unregistered before it registers again.
        if (receiversMap.containsKey(listener))
            throw new RuntimeException("Connectivity listener " + listener + " is already registered");

        ConnectivityReceiver receiver = new NetworkUtils.ConnectivityReceiver(listener);
        receiversMap.put(listener, receiver);

        ContextCompat.registerReceiver(context, receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_EXPORTED);

        // Pushes the current state right away, so the listener does not have to wait for the first
        // broadcast.
        receiver.notify(isDataConnectionAvailable(context)); // Also notify initially the current status
    }

    public static void unregister(Context context, ConnectivityListener listener) {
        // Unregistering an unknown or already removed listener does nothing.
        ConnectivityReceiver receiver = receiversMap.remove(listener);
        if (receiver != null)
            context.unregisterReceiver(receiver);
    }

    private static class ConnectivityReceiver extends BroadcastReceiver {

        private final ConnectivityListener listener;

        /**
         * Null until the first notify, so the first value always passes the change check.
         */
        private Boolean lastConnectedStatus;

        ConnectivityReceiver(ConnectivityListener listener) {
            this.listener = listener;
        }

        void notify(boolean isEnabled) {
            // Compares the unboxed last value: true followed by true is suppressed, while true
            // followed by false is delivered.
            if (lastConnectedStatus == null || lastConnectedStatus != isEnabled) {
                lastConnectedStatus = isEnabled;
                listener.onConnectivityChange(lastConnectedStatus);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Recomputes availability from the live manager instead of reading the broadcast's
            // extras.
            notify(isDataConnectionAvailable(context));
        }
    }
}
