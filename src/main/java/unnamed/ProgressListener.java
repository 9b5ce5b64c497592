/*
 * Callback interface notified when work is cancelled and when the integer page changes.
 */
package unnamed;

public interface ProgressListener {
   void onCancelled();

   void onPageChanged(int i);
}
