/*
 * Handles the phenotype update broadcast by reading the config package name from the intent,
 * refusing names with ".." beside a slash, and dispatching the handler that the static callback
 * registry holds for that package. An intent without a package name is ignored silently.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Google Play services' phenotype update receiver (a copy of library code; not built: the served
 * library holds it).
 */
public final class PhenotypeUpdateBroadcastReceiver extends BroadcastReceiver {
    public static volatile CallbackRegistry phenotypeCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
        String message;
        if (packageName != null) {
            if (!packageName.contains("../") && !packageName.contains("/..")) {
                // The volatile field is read once into a local, so the null check and the use see
                // the same registry.
                CallbackRegistry phenotypeCallback = PhenotypeUpdateBroadcastReceiver.phenotypeCallback;
                if (phenotypeCallback == null) {
                    Log.w("PhUpdateBroadcastRecv", "No callback registered for P/H UPDATE broadcast. Exiting.");
                } else {

                    CallbackMap handlers = (CallbackMap) phenotypeCallback.target;
                    CallbackEntry entry = (CallbackEntry) handlers.entries.get(packageName);

                    // A package with no entry is passed over silently, unlike a missing registry,
                    // which logs.
                    if (entry != null) {
                        UriMatcherHelper phCallback = entry.handler;
                        phCallback.dispatch();
                    }
                }
            } else {
                message = "Got an invalid config package for P/H that includes '..': ";
                int len = packageName.length();
                len += 68;
                StringBuilder linearBuilder = new StringBuilder(len);
                linearBuilder.append(message);
                linearBuilder.append(packageName);
                linearBuilder.append(". Exiting.");
                message = linearBuilder.toString();
                Log.w("PhUpdateBroadcastRecv", message);
            }
        }
    }
}
