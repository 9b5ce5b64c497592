/*
 * Restores and saves a StateRegistry's state held under one fixed bundle key. restoreState
 * attaches the registry if needed and, only while the owner's lifecycle is below STARTED, records
 * the nested bundle once. saveState merges any restored bundle with fresh bundles from every
 * registered provider and writes the result under the same key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * Restores and saves the state of a StateRegistry.
 */
public final class SavedStateController {
    public final StateRegistry owner;
    public final BundleSaver bundleSaver;

    /**
     * Creates a new instance of the controller.
     *
     * @param owner registry which is being managed
     */
    public SavedStateController(StateRegistry owner) {
        this.owner = owner;
        this.bundleSaver = new BundleSaver(owner);
    }

    /**
     * Restores the registry's state from the given bundle; only allowed before the owner is started.
     */
    public final void restoreState(Bundle savedState) {
        StateRegistry registry = this.owner;
        LifecycleOwner lifecycleOwner = registry.owner;
        // Attaching first ensures the registry is set up before any restored state is recorded.
        if (!registry.attached) {
            registry.performAttach();
        }
        // Restoring is allowed only before STARTED; at or after STARTED the call goes to
        // Logger5.fail with the current state.
        if (((RegistryValue) lifecycleOwner.getLifecycle()).currentState.compareTo(LifecycleState.STARTED) < 0) {
            if (!registry.restored) {
                Bundle savedStateValue = null;
                // A null argument or a missing key stores null, but a key that is present with a
                // null bundle is treated as an error.
                if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    savedStateValue = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    if (savedStateValue == null) {
                        ComposeHelpersKt.throwMissingSavedState("androidx.lifecycle.BundlableSavedStateRegistry.key");
                        throw null;
                    }
                }
                registry.savedState = savedStateValue;
                // Once restored is set, a second call only logs a warning and keeps the first
                // state.
                registry.restored = true;
                return;
            }
            Logger4.warn("SavedStateRegistry was already restored.");
            return;
        }
        Logger5.fail(((RegistryValue) lifecycleOwner.getLifecycle()).currentState, "performRestore cannot be called when owner is ");
    }

    public final void saveState(Bundle outState) {
        StateRegistry registry = this.owner;
        Bundle bundle = ComposeRememberer.create(Arrays.copyOf(new ArrowPosition[0], 0));
        Bundle restoredState = registry.savedState;
        // Restored data is copied in first, so a provider bundle with the same key overwrites it.
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        // Providers are iterated under registry.lock, which keeps this pass consistent with any
        // writer that takes the same lock.
        synchronized (registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.providers.entrySet()) {
                String key = (String) entry.getKey();
                BundleProvider provider = (BundleProvider) entry.getValue();
                bundle.putBundle(key, provider.getBundle());
            }
        }
        // When there is neither restored data nor any provider, nothing is written and outState is
        // left untouched.
        if (!bundle.isEmpty()) {
            outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }
}
