/*
 * Client-side proxy to a remote maps creator over a Binder. Each method writes a request parcel,
 * transacts with a fixed code, and turns the returned binder into a typed delegate. Code 3 creates
 * a map view delegate from a wrapped object and map options; code 4 returns the camera update
 * factory and code 5 the bitmap descriptor factory. A binder that lives in this process is used
 * through its local interface; any other binder is wrapped in a new proxy under its interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapsFactoryProxy extends MapDelegate {
    public MapsFactoryProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final CameraUpdateFactoryProxy getCameraUpdateFactory() throws RemoteException {
        CameraUpdateFactoryProxy delegate;
        // Sends an empty request with code 4; the reply holds one strong binder, or null.
        Parcel reply = transact(newRequest(), 4);
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder from the remote side yields a null delegate rather than a proxy.
        if (readStrongBinder == null) {
            delegate = null;
        } else {
            // queryLocalInterface returns the local object only when the binder is in this process
            // and registered for this descriptor, so same-process calls skip parceling.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (queryLocalInterface instanceof CameraUpdateFactoryProxy) {
                delegate = (CameraUpdateFactoryProxy) queryLocalInterface;
            } else {
                delegate = new CameraUpdateFactoryProxy(readStrongBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 1);
            }
        }
        // Recycling hands the reply parcel back for reuse. This comes after the binder has been
        // read, so the delegate no longer depends on the parcel.
        reply.recycle();
        return delegate;
    }

    public final MapViewDelegateProxy createMapViewDelegate(ObjectWrapper wrapper, GoogleMapOptions googleMapOptions) throws RemoteException {
        MapViewDelegateProxy delegate;
        Parcel data = newRequest();
        // Arguments go in the order the remote side reads them: first the wrapped object as an
        // interface, then the options parcelable.
        ParcelCodec.writeInterface(data, wrapper);
        ParcelCodec.writeParcelable(data, googleMapOptions);
        Parcel reply = transact(data, 3);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            delegate = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapViewDelegate");
            if (queryLocalInterface instanceof MapViewDelegateProxy) {
                delegate = (MapViewDelegateProxy) queryLocalInterface;
            } else {
                delegate = new MapViewDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.IMapViewDelegate", 1);
            }
        }
        reply.recycle();
        return delegate;
    }

    public final BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() throws RemoteException {
        BitmapDescriptorFactoryDelegate delegate;
        Parcel reply = transact(newRequest(), 5);
        IBinder readStrongBinder = reply.readStrongBinder();
        int i = MapsBinderStub.flags;
        if (readStrongBinder == null) {
            delegate = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            // The local object is checked against the interface type, while a binder from another
            // process is wrapped in the concrete proxy class.
            if (queryLocalInterface instanceof BitmapDescriptorFactoryDelegate) {
                delegate = (BitmapDescriptorFactoryDelegate) queryLocalInterface;
            } else {
                delegate = new BitmapDescriptorFactoryProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 1);
            }
        }
        reply.recycle();
        return delegate;
    }
}
