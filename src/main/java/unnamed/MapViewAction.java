/*
 * Deferred call on a map view delegate. Kind 0 sends transaction code 12 through the delegate's
 * proxy and reports state 4, while any other kind sends code 3 and reports state 5.
 */
package unnamed;

import android.os.RemoteException;

public final class MapViewAction implements DeferredMapCall {

   public final int kind;
   public final MapViewDelegate holder;

   public MapViewAction(MapViewDelegate holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final int getState() {
      // getState and run branch on kind the same way, so one kind value ties a state number to a
      // transaction code.
      if (this.kind != 0) {
         return 5;
      } else {
         return 4;
      }
   }

   @Override
   public final void run() {
      int kind = this.kind;
      MapViewDelegate holder = this.holder;
      switch (kind) {
         case 0:
         {
            MapDelegateWrapper wrapper = (MapDelegateWrapper) holder.delegate;
            // getClass() forces a NullPointerException if the delegate is missing, before the
            // proxy is cast.
            wrapper.getClass();
            try {
               if (false) {
                  throw (RemoteException) null;
               }
               BaseProxy proxy = (MapDelegateProxy) wrapper.proxy;
               // A RemoteException from the transaction is handed to ErrorLogger2.handle instead
               // of escaping run.
               proxy.transact(proxy.obtainData(), 12);
            } catch (RemoteException e) {
               ErrorLogger2.handle(e);
            }
            return;
         }
         default:
         {
            MapDelegateWrapper wrapper = (MapDelegateWrapper) holder.delegate;
            wrapper.getClass();
            try {
               if (false) {
                  throw (RemoteException) null;
               }
               BaseProxy proxy = (MapDelegateProxy) wrapper.proxy;
               proxy.transact(proxy.obtainData(), 3);
            } catch (RemoteException e) {
               ErrorLogger2.handle(e);
            }
            return;
         }
      }
   }
}
