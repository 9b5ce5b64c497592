/*
 * Passes a binder, descriptor and code straight to MapDelegate, adding nothing.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends MapDelegate {
   public BinderServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
