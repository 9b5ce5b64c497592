/*
 * Passes a failure on to the Listener2 held in the callback Emitter's listener field.
 */
package unnamed;

public final class FailureForwarder implements FailureListener {
   public final int index;
   public final Emitter callback;

   public FailureForwarder(Emitter data, int index) {
      this.index = index;
      this.callback = data;
   }

   @Override
   public final void onFailure(Exception e) {
      int variable = this.index;
      Emitter emitter = this.callback;
      // Index 0, index 1 and every other index all make the same notifyError call.
      switch (variable) {
      case 0:
         ((Listener2) emitter.listener).notifyError(e);
         break;
      case 1:
         ((Listener2) emitter.listener).notifyError(e);
         break;
      default:
         ((Listener2) emitter.listener).notifyError(e);
      }

   }
}
