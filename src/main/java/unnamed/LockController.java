/*
 * Time-stamped locking: acquire over a range, optionally with priority, check, release, reset.
 */
package unnamed;

public interface LockController {

   boolean tryAcquire(long time, TimeRange range);

   boolean isLocked(long time);

   void reset();

   boolean release(long time);

   boolean tryAcquireWithPriority(long time, TimeRange range, int priority);
}
