/*
 * Cancellation node that resumes its stored continuation with Unit whatever the cause, while
 * isCancellable reports false.
 */
package unnamed;

public final class ResumeOnCancellation extends CancellationNode {
   public final Completion continuation;

   public ResumeOnCancellation(Completion continuation) {
      this.continuation = continuation;
   }

   @Override
   public final boolean isCancellable() {
      return false;
   }

   @Override
   public final void onCancellation(Throwable cause) {
      this.continuation.resumeWith(Unit.INSTANCE);
   }
}
