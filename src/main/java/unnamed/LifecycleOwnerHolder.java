/*
 * Exposes a fixed LifecycleRegistry as a LifecycleOwner; getLifecycle always returns the registry
 * passed to the constructor.
 */
package unnamed;

public final class LifecycleOwnerHolder implements LifecycleOwner {
    public final LifecycleRegistry lifecycle;

    public LifecycleOwnerHolder(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycle;
    }
}
