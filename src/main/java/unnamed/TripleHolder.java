/*
 * Holds the navigation repository, settings store and screen router together. pendingId starts
 * null, and only code outside the constructor sets it.
 */
package unnamed;

public final class TripleHolder {

    public final NavigationRepository repository;
    public final SettingsStore settings;
    public final ScreenRouter router;
    public Integer pendingId;

    public TripleHolder(NavigationRepository navigationRepository, SettingsStore settingsStore, ScreenRouter screenRouter) {
        this.repository = navigationRepository;
        this.settings = settingsStore;
        this.router = screenRouter;
    }
}
