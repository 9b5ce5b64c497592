/*
 * Singleton that creates one SettingsStore up front, wraps it in a LazyHolder, and returns the
 * holder's value cast to SettingsStore on each get.
 */
package unnamed;

public final class SettingsProvider implements InstanceProvider {
    public static final SettingsProvider INSTANCE = new SettingsProvider();
    public final LazyHolder lazyValue;

    public SettingsProvider() {
        SettingsStore store = new SettingsStore();
        this.lazyValue = new LazyHolder(store);
    }

    @Override
    public final Object get() {
        return (SettingsStore) this.lazyValue.value;
    }
}
