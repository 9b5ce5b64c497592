/*
 * Exposes the shared Defaults.INSTANCE as the interface constant DEFAULT.
 */
package unnamed;

public interface DefaultHolder3 {
    Defaults DEFAULT = Defaults.INSTANCE;
}
