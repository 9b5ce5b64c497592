/*
 * ServiceInterface implementation that hands the binder, interface descriptor and code to
 * MapDelegate unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends MapDelegate implements ServiceInterface {
   public RemoteServiceProxy2(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
