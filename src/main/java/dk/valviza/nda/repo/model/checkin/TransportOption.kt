/*
 * Models one transport choice, read from JSON by Moshi through the @Json names and passed between
 * Android components as a Parcelable. writeToParcel writes the UUID, the display option, a
 * count-prefixed list of stop locations, and a 0/1 flag that is followed by the badge only when
 * one is set. Creator.createFromParcel reads the same fields back in exactly that order, so the
 * two methods must change together.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import com.squareup.moshi.Json

data class TransportOption(
        @Json(name = "nearbyTransportId")
        var nearbyTransportId: UUID,
        @Json(name = "displayOption")
        var displayOption: DisplayOption,
        @Json(name = "stopLocations")
        var stopLocations: List<TransportStopLocation>,
        @Json(name = "badge")
        var badge: Transport? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(nearbyTransportId)
        displayOption.writeToParcel(parcel, flags)
        // The size goes first so the reader knows how many stop records follow; an empty list
        // writes just 0.
        parcel.writeInt(stopLocations.size)
        for (stopLocation in stopLocations) {
            stopLocation.writeToParcel(parcel, flags)
        }
        val badge = this.badge
        if (badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badge.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransportOption> {
        override fun createFromParcel(parcel: Parcel): TransportOption {
            return TransportOption(
                    parcel.readSerializable() as UUID,
                    DisplayOption.CREATOR.createFromParcel(parcel),
                    mutableListOf<TransportStopLocation>().apply {
                        // repeat runs once per stored count, so a 3 rebuilds three stops in their
                        // written order.
                        repeat(parcel.readInt()) {
                            add(TransportStopLocation.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Transport.CREATOR.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<TransportOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportOption> = Creator()
    }
}
