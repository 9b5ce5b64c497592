/*
 * Adapts a HostActivity to the many host interfaces a FragmentHost needs. Every method forwards to
 * the activity it was built with, either by calling the activity's own method or by handing back
 * one of its fields. The delegate keeps no state beyond that reference, so listeners, providers,
 * registries and the lifecycle reached through it all belong to the activity. Add and remove calls
 * must pass the same object to undo a registration.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class ActivityHostDelegate extends FragmentHost
        implements ConfigurationChangeSource,
        TrimMemorySource,
        MultiWindowModeSource,
        PictureInPictureSource,
        ViewModelStoreHolder,
        BackDispatcherOwner,
        ResultRegistryOwner,
        SavedStateOwner,
        FragmentCallback,
        MenuHostSource {

    /**
     * Also passed to the FragmentHost constructor, so the superclass and these forwarding methods
     * refer to the same activity.
     */
    public final HostActivity activity;

    public ActivityHostDelegate(HostActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final ResultRegistry getActivityResultRegistry() {
        return activity.getActivityResultRegistry();
    }

    @Override
    public final View findViewById(int id) {
        return activity.findViewById(id);
    }

    @Override
    public final boolean hasWindowDecor() {
        // peekDecorView returns null instead of creating the decor view, so this reports false
        // until the window has a decor and never forces one into existence; a missing window also
        // yields false.
        Window window = activity.getWindow();
        return (window != null && window.peekDecorView() != null);
    }

    @Override
    public final void addMenuProvider(ValueConsumer provider) {
        activity.addMenuProvider(provider);
    }

    @Override
    public final void removeMenuProvider(ValueConsumer provider) {
        activity.removeMenuProvider(provider);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        // Returns the activity's own field reference, so changes made through it act on the
        // activity's registry itself.
        return activity.lifecycleRegistry;
    }

    @Override
    public final SavedStateStore getSavedStateRegistry() {
        return activity.savedStateController.registry;
    }

    @Override
    public final CallbackRegistry getViewModelStore() {
        return activity.getViewModelStore();
    }

    @Override
    public final void addOnMultiWindowModeListener(ValueConsumer listener) {
        activity.addOnMultiWindowModeListener(listener);
    }

    @Override
    public final BackPressedDispatcher getOnBackPressedDispatcher() {
        return activity.backPressedDispatcher;
    }

    @Override
    public final void addOnConfigurationListener(ValueConsumer listener) {
        activity.addOnConfigurationListener(listener);
    }

    @Override
    public final void addOnContextAvailableListener(ContextAvailableListener listener) {
        activity.addOnContextAvailableListener(listener);
    }

    @Override
    public final void addOnPictureInPictureListener(ValueConsumer listener) {
        activity.addOnPictureInPictureListener(listener);
    }

    @Override
    public final void addOnTrimMemoryListener(ValueConsumer listener) {
        activity.addOnTrimMemoryListener(listener);
    }

    @Override
    public final void removeOnContextAvailableListener(ContextAvailableListener listener) {
        activity.removeOnContextAvailableListener(listener);
    }

    @Override
    public final void removeOnTrimMemoryListener(ValueConsumer listener) {
        activity.removeOnTrimMemoryListener(listener);
    }

    @Override
    public final void removeOnConfigurationListener(ValueConsumer listener) {
        activity.removeOnConfigurationListener(listener);
    }

    @Override
    public final void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment) {
        // The FragmentManager argument is not used; only the fragment reaches the activity's
        // onAttachFragment.
        activity.onAttachFragment(fragment);
    }
}
