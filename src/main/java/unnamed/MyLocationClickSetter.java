/*
 * Adapts GoogleMapHandle.setOnMyLocationClickListener to a two-argument Callback2. invoke takes
 * the map handle and a ClickListener and sends them to the handle's delegate as a parcel
 * transaction with code 107.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class MyLocationClickSetter extends FunctionRef implements Callback2 {
    /**
     * The single shared reference, with arity 2 and the method's JVM descriptor.
     */
    public static final MyLocationClickSetter setMyLocationListener = new MyLocationClickSetter(2, GoogleMapHandle.class, "setOnMyLocationClickListener", "setOnMyLocationClickListener(Lcom/google/android/gms/maps/GoogleMap$OnMyLocationClickListener;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GoogleMapHandle googleMapHandle = (GoogleMapHandle) obj;
        ClickListener clickListener = (ClickListener) obj2;
        googleMapHandle.getClass();
        MapDelegate mapDelegate = googleMapHandle.delegate;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A null listener is written as null, which clears the registration. A non-null
            // listener is first wrapped, together with the handle, in MyLocationClickWrapper.
            if (clickListener == null) {
                Parcel obtainParcel = mapDelegate.obtainParcel();
                ParcelUtils.writeListener(obtainParcel, null);
                mapDelegate.transact(obtainParcel, 107);
            } else {
                MyLocationClickWrapper myLocationClickWrapper = new MyLocationClickWrapper(googleMapHandle, clickListener);
                Parcel obtainParcel2 = mapDelegate.obtainParcel();
                ParcelUtils.writeListener(obtainParcel2, myLocationClickWrapper);
                mapDelegate.transact(obtainParcel2, 107);
            }
        } catch (RemoteException e) {
            ErrorLogger2.logError(e);
            return null;
        }
        return UnitValue.INSTANCE;
    }

    public MyLocationClickSetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
