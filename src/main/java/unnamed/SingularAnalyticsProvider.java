/*
 * Consent handler for the Singular SDK that turns data sharing and tracking on or off according to
 * the user's choice, reporting any failure instead of throwing.
 */
package unnamed;

import com.singular.sdk.Singular;

public final class SingularAnalyticsProvider extends ConsentAction {

    public final String name2;
    public final ErrorReporter config;

    public SingularAnalyticsProvider(ErrorReporter config) {
        super("Singular", config);
        this.name2 = "Singular";
        this.config = config;
    }

    @Override
    public final String getName() {
        return name2;
    }

    @Override
    public final ErrorReporter getLogger() {
        return config;
    }

    public static void limitDataSharing(boolean value) {
        // The flag is inverted: consent true means data sharing is not limited.
        Singular.limitDataSharing(!value);
    }

    @Override
    public final boolean applyConsent(boolean value, MediationSink sink) {
        sink.getClass();
        try {
            // Throws when the SDK class is absent; the catch then reports it and returns false.
            Class.forName("com.singular.sdk.Singular");
            limitDataSharing(value);

            // Consent resumes tracking and opts in; no consent stops all tracking.
            if (value) {
                Singular.resumeAllTracking();
                Singular.trackingOptIn();
            } else {
                Singular.stopAllTracking();
            }
            return true;
        } catch (Throwable e) {
            reportFailure(e);
            return false;
        }
    }
}
