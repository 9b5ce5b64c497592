/*
 * Forwards the outcome of starting a remote activity to a callback: an error is passed to fail,
 * and any result completes the callback with null, so the result value itself is dropped.
 */
package unnamed;

import android.os.Build;
import android.os.OutcomeReceiver;
import android.util.Log;

public final class RemoteActivityReceiver implements OutcomeReceiver {
   public final Listener2 callback;

   public RemoteActivityReceiver(Listener2 callback) {
      this.callback = callback;
   }

   public final void onError(Throwable error) {
      error.getClass();
      error.toString();
      if (!Log.isLoggable("startRemoteActivity", 3)) {
         Build.TYPE.equals("user");
      }

      this.callback.fail(error);
   }

   public final void onResult(Object result) {
      if (!Log.isLoggable("startRemoteActivity", 3)) {
         Build.TYPE.equals("user");
      }

      this.callback.complete((Void) null);
   }
}
