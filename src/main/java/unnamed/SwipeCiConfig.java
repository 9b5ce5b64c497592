package unnamed;

import dk.valviza.nda.core.NdaApplication;

/**
 * Configuration for Swipe Check-in.
 */
public abstract class SwipeCiConfig {

    static {
        // Reads the application instance before the remote config values below.
        NdaApplication application = NdaApplication.instance;
    }

    /**
     * Maximum age of the current position fix.
     */
    public static final long POSITIONFIX_MAX_AGE = AppSession.getSession().getRemoteConfig().getLong("SWIPE_CI_POSITIONFIX_MAX_AGE_SECONDS");

    /**
     * Maximum allowed age of a TransportResult.
     */
    public static final long TRANSPORT_RESULT_MAX_AGE = AppSession.getSession().getRemoteConfig().getLong("SWIPE_CI_TRANSPORT_RESULT_MAX_AGE_SECONDS");

}
