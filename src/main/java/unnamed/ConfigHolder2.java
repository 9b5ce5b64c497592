/*
 * Wraps one ServiceProvider, kept in the final config field.
 */
package unnamed;

public final class ConfigHolder2 {
    public final ServiceProvider config;

    public ConfigHolder2(ServiceProvider serviceProvider) {
        this.config = serviceProvider;
    }
}
