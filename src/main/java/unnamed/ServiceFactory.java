/*
 * Builds one of three objects from the handler's context, chosen by $id. 0 gives a
 * PreferencesStore, 1 gives an x26, and any other value gives a ContextHolder4. Every call of a()
 * constructs a fresh instance and caches nothing, so callers needing one shared object must keep
 * the result themselves.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory
        implements zg3 {
    public final int $id;
    public final TrafficInfoNotificationHandler provider;

    public ServiceFactory(TrafficInfoNotificationHandler trafficInfoNotificationHandler, int id) {
        this.$id = id;
        this.provider = trafficInfoNotificationHandler;
    }

    @Override
    public final Object a() {
        return switch (this.$id) {
            case 0 -> {
                TrafficInfoNotificationHandler handler = this.provider;
                yield new PreferencesStore(handler.context);
            }
            case 1 -> {
                TrafficInfoNotificationHandler handler = this.provider;
                Context context = handler.context;
                yield new x26(context);
            }
            default -> {
                TrafficInfoNotificationHandler handler = this.provider;
                yield new ContextHolder4(handler.context);
            }
        };
    }
}
