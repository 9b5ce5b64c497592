/*
 * Takes the RingBuffer's current time as a deadline on the first checkExpiry, and collectExpired
 * drains the buffer up to that deadline and then resets it to -1, so the next check can set a new
 * one. A non-negative deadline means one is already set, and checkExpiry then returns false.
 */
package unnamed;

public final class ExpiryCheckAction extends BufferAction {
   public long deadline = -1L;
   public Completion pendingOp;

   @Override
   public final boolean checkExpiry(BufferState state) {
      RingBuffer buffer = (RingBuffer)state;
      if (this.deadline >= 0L) {
         return false;
      } else {
         long current = buffer.currentTime;
         if (current < buffer.minTime) {
            buffer.minTime = current;
         }

         this.deadline = current;
         return true;
      }
   }

   @Override
   public final ResumeHandle[] collectExpired(BufferState state) {
      RingBuffer buffer = (RingBuffer)state;
      long deadline = this.deadline;
      this.deadline = -1L;
      this.pendingOp = null;
      return buffer.drainUntil(deadline);
   }
}
