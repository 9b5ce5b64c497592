package unnamed;

import java.lang.ref.WeakReference;

/**
 * A callback which holds its listener weakly and notifies it on both events.
 */
public final class WeakCallback extends BaseCallback {

  public final WeakReference<VisibilityListener> listenerRef;

  /**
   * The weak reference lets the listener be garbage-collected while this callback is still
   * registered.
   */
  public WeakCallback(VisibilityListener listener) {
    listenerRef = new WeakReference<>(listener);
  }

  /**
   * Once the listener is collected, both events do nothing.
   */
  @Override
  public final void onShown() {
    VisibilityListener listener = listenerRef.get();
    if (listener != null) {
      listener.notifyChanged();
    }
  }

  @Override
  public final void onHidden() {
    VisibilityListener listener = listenerRef.get();
    if (listener != null) {
      listener.notifyChanged();
    }
  }
}
