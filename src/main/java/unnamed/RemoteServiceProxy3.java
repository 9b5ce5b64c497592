/*
 * Exposes a binder-backed remote interface, passing the binder, descriptor and code straight to
 * its base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy3 extends MapDelegate implements IInterface {

   public RemoteServiceProxy3(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
