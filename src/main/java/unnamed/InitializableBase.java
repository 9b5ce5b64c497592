/*
 * Component that can be initialized only once, counting its creations and initializations on the
 * shared host.
 */
package unnamed;

public abstract class InitializableBase extends BaseComponent {
    public boolean initialized;

    public InitializableBase(Host host) {
        super(host);
        this.host.created++;
    }

    public abstract void onInitialize();

    public final void initialize() {
        if (!initialized) {
            onInitialize();
            // The counter and the flag change only after onInitialize returns, so a hook that
            // throws leaves the object uninitialized and able to retry.
            host.initialized++;
            initialized = true;
        } else {
            Errors.fail("Can't initialize twice");
        }
    }

    public final void checkInitialized() {
        if (!initialized) {
            Errors.fail("Not initialized");
        }
    }
}
