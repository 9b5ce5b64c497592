/*
 * Registry handle whose only action is remove; the register and release callbacks do nothing.
 */
package unnamed;

import java.util.HashMap;

/**
 * Handle that removes a key from a HashMap when released.
 */
public final class MapKeyRemovalHandle implements RegistryEntryHandle {
    public final Emitter owner;
    public final RegistryValue key;

    public MapKeyRemovalHandle(Emitter owner, RegistryValue key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onRegistered() {
    }

    /**
     * Deletes key from owner.entries, which must be a HashMap at runtime or the cast throws.
     * Removing an absent key leaves the map unchanged.
     */
    @Override
    public final void remove() {
        ((HashMap) owner.entries).remove(key);
    }

    @Override
    public final void onReleased() {
    }
}
