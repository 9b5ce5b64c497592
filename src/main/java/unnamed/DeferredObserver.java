package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards launches to the observer currently held in the reference; fails if none is set yet.
 */
public final class DeferredObserver extends ObserverBase {
  public final AtomicReference target;

  public DeferredObserver(AtomicReference target) {
    this.target = target;
  }

  @Override
  public final void launch(Object value) {
    ObserverBase l = (ObserverBase) target.get();
    if (l != null) {
      l.launch(value);
    } else {
      Logger4.fail("Operation cannot be started before fragment is in created state");
    }
  }
}
