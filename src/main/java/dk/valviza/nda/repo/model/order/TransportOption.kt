/*
 * Describes one transport option: an id, a display choice, its stop locations and an optional
 * badge. Moshi reads it from JSON, and it is flattened to a Parcel in a fixed order that Creator
 * reads back field for field.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import java.util.UUID
import com.squareup.moshi.Json

data class TransportOption(
    @Json(name = "nearbyTransportId") var nearbyTransportId: UUID,
    @Json(name = "displayOption") var displayOption: DisplayOption,
    @Json(name = "stopLocations") var stopLocations: List<TransportStopLocation>,
    @Json(name = "badge") var badge: Transport? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportOption> = Creator()
    }

    class Creator : Parcelable.Creator<TransportOption> {
        override fun createFromParcel(parcel: Parcel): TransportOption {
            // Fields come back in write order. The UUID travels as a Serializable and needs a
            // cast, and DisplayOption's creator is looked up through kotlinx.parcelize.
            return TransportOption(
                parcel.readSerializable() as UUID,
                parcelableCreator<DisplayOption>().createFromParcel(parcel),
                List(parcel.readInt()) { TransportStopLocation.CREATOR.createFromParcel(parcel) },
                if(parcel.readInt() == 0) null else Transport.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<TransportOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(nearbyTransportId)
        displayOption.writeToParcel(parcel, flags)
        parcel.writeInt(stopLocations.size)
        for (location in stopLocations) {
            location.writeToParcel(parcel, flags)
        }
        // A 1 or 0 marker comes before the optional badge so the reader knows whether a Transport
        // follows; with no badge, only the 0 is written.
        badge?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
