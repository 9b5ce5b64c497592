/*
 * Receiver that only passes its action code up to BaseReceiver.
 */
package unnamed;

public final class IntentFilterReceiver extends BaseReceiver {

   public IntentFilterReceiver(int action) {
      super(action);
   }
}
