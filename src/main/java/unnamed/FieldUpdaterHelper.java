/*
 * Applies the ComposeUtils operations to FutureNode and WaiterNode2 objects through five
 * AtomicReferenceFieldUpdaters that the caller supplies. onStatusChanged, onStatusChangedWith and
 * onStatusUpdate compare-and-set a future's listeners, value and waiters fields. Each returns true
 * on success and false once the field holds something other than the expected reference.
 * notifyPair and onThreadChanged store a waiter's next link and thread with lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A {@link ComposeUtils} backed by {@link AtomicReferenceFieldUpdater}s. */
public final class FieldUpdaterHelper extends ComposeUtils {
  public final AtomicReferenceFieldUpdater<WaiterNode2, Thread> threadUpdater;
  public final AtomicReferenceFieldUpdater<WaiterNode2, WaiterNode2> nextUpdater;
  public final AtomicReferenceFieldUpdater<FutureNode, WaiterNode2> waitersUpdater;
  public final AtomicReferenceFieldUpdater<FutureNode, ListenerNode> listenersUpdater;
  public final AtomicReferenceFieldUpdater<FutureNode, Object> valueUpdater;

  public FieldUpdaterHelper(
      AtomicReferenceFieldUpdater<WaiterNode2, Thread> threadUpdater,
      AtomicReferenceFieldUpdater<WaiterNode2, WaiterNode2> nextUpdater,
      AtomicReferenceFieldUpdater<FutureNode, WaiterNode2> waitersUpdater,
      AtomicReferenceFieldUpdater<FutureNode, ListenerNode> listenersUpdater,
      AtomicReferenceFieldUpdater<FutureNode, Object> valueUpdater) {
    // Updaters are stored without null checks, so a null argument shows up as a
    // NullPointerException the first time the matching method uses it.
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  // Each compare-and-set is retried while the field still holds the expected value,
  // so a spurious failure does not count as a lost race.
  @Override
  public final boolean onStatusChanged(FutureNode future, ListenerNode expect, ListenerNode update) {
    AtomicReferenceFieldUpdater<FutureNode, ListenerNode> updater;
    do {
      updater = listenersUpdater;
      // Matching is by reference (==), so an equal but distinct object in the field makes the swap
      // fail.
      if (updater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (updater.get(future) == expect);
    // Reached once the field holds a different reference, which tells the caller its expected
    // snapshot is stale.
    return false;
  }

  @Override
  public final boolean onStatusChangedWith(FutureNode future, Object expect, Object update) {
    AtomicReferenceFieldUpdater<FutureNode, Object> updater;
    do {
      updater = valueUpdater;
      if (updater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (updater.get(future) == expect);
    return false;
  }

  @Override
  public final boolean onStatusUpdate(FutureNode future, WaiterNode2 expect, WaiterNode2 update) {
    AtomicReferenceFieldUpdater<FutureNode, WaiterNode2> updater;
    do {
      updater = waitersUpdater;
      if (updater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (updater.get(future) == expect);
    return false;
  }

  @Override
  public final void notifyPair(WaiterNode2 observedWaiters, WaiterNode2 splitWaiter) {
    // lazySet is an ordered store without a full fence, so other threads are assured of seeing the
    // new link only after a later volatile write or compare-and-set by this thread.
    nextUpdater.lazySet(observedWaiters, splitWaiter);
  }

  @Override
  public final void onThreadChanged(WaiterNode2 waiter, Thread thread) {
    threadUpdater.lazySet(waiter, thread);
  }
}
