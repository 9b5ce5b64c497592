package dk.valviza.nda.repo;

/**
 * The build's settings that the repository code reads; app/pom.xml fills them in. The backend's
 * address is the property backend.url of the build, and a run may set it again with the system
 * property nda.backend.url. Each service of the backend stands under its own name there, which
 * the base URLs below add (the stand-in in stubs/backend serves them all).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "@APPLICATION_ID@";
    /** The build's backend address (a constant: the Firebase Remote Config stand-in reads it without fixing the one below). */
    public static final String DEFAULT_BACKEND_URL = "@BACKEND_URL@";
    private static final String BACKEND_URL = System.getProperty("nda.backend.url", DEFAULT_BACKEND_URL).replaceFirst("/*$", "/");
    public static final String BASE_URL_PROFILE = BACKEND_URL + "profile";
    public static final String BASE_URL_SEARCH = BACKEND_URL + "search";
    public static final String BASE_URL_LOCATION_SEARCH = BACKEND_URL + "location-search";
    public static final String BASE_URL_JOURNEY_SEARCH = BACKEND_URL + "journey-search";
    public static final String BASE_URL_OFFER = BACKEND_URL + "offer";
    public static final String BASE_URL_ORDER = BACKEND_URL + "order";
    public static final String BASE_URL_PAYMENT = BACKEND_URL + "payment";
    public static final String BASE_URL_NOTIFICATION = BACKEND_URL + "notification";
    public static final String BASE_URL_CHECKIN = BACKEND_URL + "checkin";
    public static final String BASE_URL_COMPENSATION = BACKEND_URL + "compensation";
    public static final String SPOT_PLATFORM = "android";
}
