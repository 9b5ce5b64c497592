/*
 * Immutable holder that carries a single ServiceProvider reference.
 */
package unnamed;

public final class SettingsHolder {
    public final ServiceProvider settings;

    public SettingsHolder(ServiceProvider settings) {
        this.settings = settings;
    }
}
