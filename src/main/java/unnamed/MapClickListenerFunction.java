/*
 * A function reference, shared through one static instance, that sets a map click listener on a
 * GoogleMapHandle. It gets a Parcel from the handle's MapDelegate, writes either null or a
 * MapClickStub into it with ParcelWriter.d, and sends it through P with code 28. A RemoteException
 * is passed to ErrorLogger2.o, and the call then returns null instead of Unit.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class MapClickListenerFunction extends FunctionReferenceBase implements Function2 {
    public static final MapClickListenerFunction SET_ON_MAP_CLICK_LISTENER = new MapClickListenerFunction(2, GoogleMapHandle.class, "setOnMapClickListener", "setOnMapClickListener(Lcom/google/android/gms/maps/GoogleMap$OnMapClickListener;)V", 0);

    public MapClickListenerFunction(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        GoogleMapHandle googleMapHandle = (GoogleMapHandle) p1;
        ConfigHolder configHolder = (ConfigHolder) p2;
        googleMapHandle.getClass();
        MapDelegate mapDelegate = googleMapHandle.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A null config writes null where the stub would go. Both paths send the same code 28.
            if (configHolder == null) {
                Parcel O = mapDelegate.O();
                ParcelWriter.d(O, null);
                mapDelegate.P(O, 28);
                return Unit.a;
            }
            // The stub wraps both the handle and the config, so clicks can reach the config
            // through it.
            MapClickStub mapClickStub = new MapClickStub(googleMapHandle, configHolder);
            Parcel O2 = mapDelegate.O();
            ParcelWriter.d(O2, mapClickStub);
            mapDelegate.P(O2, 28);
            return Unit.a;
        } catch (RemoteException e) {
            ErrorLogger2.o(e);
            return null;
        }
    }
}
