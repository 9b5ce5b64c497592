/*
 * Client-side proxy that calls a remote advertising-ID service over a raw IBinder, writing that
 * service's interface token by hand on every call. Each method obtains a request Parcel and a
 * reply Parcel and transacts with a method code: 1 fetches the id and 2 fetches the tracking flag.
 * It then checks the reply for a remote exception, reads the result, and recycles both parcels in
 * finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdBinder implements IInterface {
    public final IBinder binder;

    public AdvertisingIdBinder(IBinder obj) {
        this.binder = obj;
    }

    public final String getAdvertisingId() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            this.binder.transact(1, obtain, obtain2, 0);
            // readException has to come before the result is read, because it throws when the
            // remote side reported an error. The finally block still recycles both parcels in that
            // case.
            obtain2.readException();
            return obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Writes 1 into the request as an argument, after the token and before the
            // transaction.
            obtain.writeInt(1);
            this.binder.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            // Any non-zero reply int counts as true.
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
