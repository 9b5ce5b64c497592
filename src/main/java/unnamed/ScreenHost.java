/*
 * Screen host contract: defaults report not fullscreen, not dismissable and enabled; implementors
 * supply bind.
 */
package unnamed;

public interface ScreenHost extends LifecycleListener {
    default boolean isFullscreen() {
        return false;
    }

    default boolean isDismissable() {
        return false;
    }

    default boolean isEnabled() {
        return true;
    }

    void bind(ScopeBuilder scopeBuilder);
}
