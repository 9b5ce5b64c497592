/*
 * Reads optional session settings from the app's manifest meta-data: the constructor loads the
 * meta-data Bundle once, and each getter looks up one key, returning null when it is absent so
 * callers can tell unset from false or zero.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class SessionConfig implements ValueSource2 {
    public final Bundle metaData;

    public SessionConfig(Context context) {
        // Checked exceptions from getApplicationInfo leave the constructor through sneakyThrow
        // without a throws clause.
        try {
            context.getClass();
            // Flag 128 is PackageManager.GET_META_DATA; a null bundle is replaced by Bundle.EMPTY
            // so the getters need no null check.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            metaData = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Boolean getFlag() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final Settings getSettings() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int is read as a count of seconds through TimeScale.SECONDS.
            return new Settings(mja.a1(bundle.getInt("firebase_sessions_sessions_restart_timeout"), TimeScale.SECONDS));
        }
        return null;
    }

    @Override
    public final Double getThreshold() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public final Object resolve(Continuation continuation) {
        // Nothing is loaded asynchronously, since every value already sits in the bundle.
        return Unit.a;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
