/*
 * Parcels a Messenger built from an IBinder. Only the binder is written. Equality and hashCode
 * both use that binder, so two wrappers around the same binder are equal.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerWrapper implements Parcelable {
    public static final Parcelable.Creator<MessengerWrapper> CREATOR =
            new BinderCreators(17);

    public final Messenger messenger;

    public MessengerWrapper(IBinder target) {
        messenger = new Messenger(target);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null gives false. An object of another type causes a ClassCastException, which is caught
        // and also turned into false.
        try {
            return obj != null
                    && messenger.getBinder().equals(((MessengerWrapper) obj).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the binder is written, so CREATOR must rebuild the wrapper from a strong binder
        // alone.
        dest.writeStrongBinder(messenger.getBinder());
    }
}
