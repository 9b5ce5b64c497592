package dk.valviza.nda.repo;

/**
 * The build's settings that the repository code reads; app/pom.xml fills them in. The backend's
 * address is the property backend.url of the build, and a run may set it again with the system
 * property nda.backend.url.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "@APPLICATION_ID@";
    public static final String BASE_URL_PROFILE = System.getProperty("nda.backend.url", "@BACKEND_URL@");
    public static final String SPOT_PLATFORM = "android";
}
