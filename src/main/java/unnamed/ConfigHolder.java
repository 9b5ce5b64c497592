/*
 * Wraps a single ServiceProvider in a public final field that is set once, by the constructor.
 */
package unnamed;

/**
 * Holds a {@link ServiceProvider}.
 */
public final class ConfigHolder {
    public final ServiceProvider delegate;

    public ConfigHolder(ServiceProvider delegate) {
        this.delegate = delegate;
    }
}
