package unnamed;

/**
 * Lifecycle listener whose start, stop and destroy callbacks all do nothing.
 */
public final class LifecycleNoOpListener implements LifecycleListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public void onDestroy() {
    }
}
