/*
 * Holds one shared instance in INSTANCE; the class declares no other state or behavior.
 */
package unnamed;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
