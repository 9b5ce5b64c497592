/*
 * On a lifecycle event, adds the watcher as an observer of the host and returns a ChannelObserver
 * tied to both. Mode 0 gives ChannelObserver variant 0 and any other mode gives variant 1.
 */
package unnamed;

public final class SessionInitializer implements ValueFunction {
    public final int mode;
    public final LifecycleHost registry;
    public final LifecycleWatcher channel;

    public SessionInitializer(LifecycleHost lifecycleHost, LifecycleWatcher lifecycleWatcher, int i) {
        this.mode = i;
        this.registry = lifecycleHost;
        this.channel = lifecycleWatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;
        switch (this.mode) {
            case 0:
                // The event is only null-checked; which event arrived does not change what
                // happens.
                lifecycleEvent.getClass();
                this.registry.addObserver(this.channel);
                return new ChannelObserver(this.registry, this.channel, 0);
            default:
                lifecycleEvent.getClass();
                this.registry.addObserver(this.channel);
                return new ChannelObserver(this.registry, this.channel, 1);
        }
    }
}
