/*
 * A callback, run before attachment, that registers an activity result launcher for a fragment. It
 * generates the fragment's result key, gets the ActivityResultRegistry from the provider, and
 * registers the contract and callback under that key through d. It then stores the returned
 * launcher in the shared AtomicReference. Code that reads the reference gets this launcher only
 * after run has finished.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class LauncherRegistration extends PreAttachCallback {

    public final Fragment fragment;
    public final FactoryProvider registryProvider;
    public final AtomicReference launcherRef;
    public final ResultHandler contract;
    public final ActivityResultCallback callback;

    public LauncherRegistration(Fragment fragment, FactoryProvider factoryProvider, AtomicReference atomicReference, ResultHandler resultHandler, ActivityResultCallback resultCallback) {
        this.fragment = fragment;
        this.registryProvider = factoryProvider;
        this.launcherRef = atomicReference;
        this.contract = resultHandler;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        String key = fragment.generateActivityResultKey();
        // The provider is asked for the registry on every run, so the registry it returns at that
        // moment is the one used.
        ActivityResultLauncher launcher = ((ActivityResultRegistry) this.registryProvider.apply()).d(key, fragment, this.contract, this.callback);
        this.launcherRef.set(launcher);
    }
}
