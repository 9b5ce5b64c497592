/*
 * Provides one shared Instance through the static INSTANCE field, created at class load.
 */
package unnamed;

public final class Instance {
    public static final Instance INSTANCE = new Instance();
}
