/*
 * Counts active blocks under the instance lock. tryBlock adds one block unless the closed flag is
 * set, and unblock removes one. Each successful tryBlock needs exactly one later unblock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class Blocker {

   public final AtomicInteger blockCount;
   public final AtomicBoolean closed;
   public final BlockOwner listener;


   public Blocker(BlockOwner listener) {
      this.listener = listener;
      AtomicInteger count = new AtomicInteger(0);
      this.blockCount = count;
      AtomicBoolean closedFlag = new AtomicBoolean(false);
      this.closed = closedFlag;
   }

   public final boolean tryBlock() {
      synchronized(this) {
         // The flag check and the increment share one lock, so they act as one step against other
         // tryBlock and unblock calls.
         if(!this.closed.get()) {
            this.blockCount.incrementAndGet();
            return true;
         }
      }

      return false;
   }

   public final void unblock() {
      synchronized(this) {
         AtomicInteger count = this.blockCount;
         count.decrementAndGet();
         // The count is decremented before the check, so an unbalanced call leaves it at -1 when
         // the exception is thrown.
         if(this.blockCount.get() < 0) {
            throw new IllegalStateException("Unbalanced call to unblock() detected.");
         }
      }
   }
}
