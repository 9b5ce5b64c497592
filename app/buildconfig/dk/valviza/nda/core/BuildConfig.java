package dk.valviza.nda.core;

/** The build's settings that the app's code reads; app/pom.xml fills them in. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "@APPLICATION_ID@";
    public static final String BUILD_TYPE = "@BUILD_TYPE@";
}
