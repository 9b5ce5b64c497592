/*
 * Kotlin function reference to setOnMapLoadedCallback, invoked as (GoogleMapHandle,
 * SettingsHolder). It registers the callback with the map delegate through one binder transaction
 * with code 42: a null holder sends a null binder, and any other holder sends a
 * MapLoadedCallbackStub built from the handle and the holder.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class MapLoadedCallbackSetter extends FunctionReference implements Function2 {
    /**
     * Shared instance; 2 is the function's arity, and the two strings name the method and its JVM
     * signature for the reference.
     */
    public static final MapLoadedCallbackSetter SETTER = new MapLoadedCallbackSetter(2, GoogleMapHandle.class, "setOnMapLoadedCallback", "setOnMapLoadedCallback(Lcom/google/android/gms/maps/GoogleMap$OnMapLoadedCallback;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GoogleMapHandle googleMapHandle = (GoogleMapHandle) obj;
        SettingsHolder settingsHolder = (SettingsHolder) obj2;
        googleMapHandle.getClass();
        BinderProxy proxy = googleMapHandle.delegate;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A null holder is written as a null binder rather than wrapped, which lets the same
            // transaction clear the callback.
            if (settingsHolder == null) {
                Parcel parcel = proxy.obtainParcel();
                ParcelUtils.writeBinder(parcel, null);
                proxy.transact(parcel, 42);
            } else {
                MapLoadedCallbackStub callbackStub = new MapLoadedCallbackStub(googleMapHandle, settingsHolder);
                Parcel parcel2 = proxy.obtainParcel();
                ParcelUtils.writeBinder(parcel2, callbackStub);
                proxy.transact(parcel2, 42);
            }
            // Unit is returned only after transact has completed.
            return Unit.INSTANCE;
        } catch (RemoteException e) {
            // If RemoteErrors.rethrow returns, invoke yields null instead of Unit.
            RemoteErrors.rethrow(e);
            return null;
        }
    }

    public MapLoadedCallbackSetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
