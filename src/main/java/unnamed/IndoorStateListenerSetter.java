/*
 * Exposes one callable instance that, given a map handle and a listener, registers or removes the
 * map's indoor-state listener through the handle's delegate. Both paths get a parcel from the
 * delegate, write one binder into it and send it with the same code 45. A non-null listener is
 * first wrapped in a stub bound to the map, while a null listener writes a null binder.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Function reference that sets or clears the indoor state change listener on a map.
 */
public final class IndoorStateListenerSetter extends FunctionRef implements
    Lambda2 {
  public static final IndoorStateListenerSetter SET_INDOOR_LISTENER = new IndoorStateListenerSetter(
      2,
      GoogleMapHandle.class, "setOnIndoorStateChangeListener",
      "setOnIndoorStateChangeListener(Lcom/google/android/gms/maps/GoogleMap$OnIndoorStateChangeListener;)V",
      0);

  @Override
  public final Object invoke(Object target, Object argument) {
    GoogleMapHandle map = (GoogleMapHandle) target;
    IndoorStateChangeListener listener = (IndoorStateChangeListener) argument;
    MapDelegate delegate = map.delegate;

    try {
      if (listener == null) {
        Parcel parcel = delegate.obtainParcel();
        ParcelWriter.writeBinder(parcel, null);
        delegate.transact(parcel, 45);
      } else {
        IndoorStateListenerStub stub = new IndoorStateListenerStub(map, listener);
        Parcel parcel = delegate.obtainParcel();
        ParcelWriter.writeBinder(parcel, stub);
        delegate.transact(parcel, 45);
      }
    } catch (RemoteException e) {
      // A remote failure is reported and yields null rather than UnitValue, so callers can tell
      // failure from success by the result.
      ErrorLogger2.report(e);
      return null;
    }

    return UnitValue.INSTANCE;
  }

  public IndoorStateListenerSetter(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
