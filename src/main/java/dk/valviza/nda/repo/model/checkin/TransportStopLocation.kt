/*
 * Describes one stop, with coordinates, line and station text, and optional departure time and
 * track details, read from JSON through the @Json names and carried between Android components as
 * a Parcelable. writeToParcel and Creator.createFromParcel must walk the fields in the same order.
 * Strings and doubles are written directly, and each optional nested object is written as a 0/1
 * presence int followed by its data only when the int is 1. TransportOption writes these objects
 * one after another in its stop list, so any layout change here shifts every field read after a
 * stop.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class TransportStopLocation(
        @Json(name = "externalId")
        var externalId: String,
        @Json(name = "longitude")
        var longitude: Double,
        @Json(name = "latitude")
        var latitude: Double,
        @Json(name = "direction")
        var direction: String,
        @Json(name = "number")
        var number: String,
        @Json(name = "operator")
        var operator: String,
        @Json(name = "stationName")
        var stationName: String,
        @Json(name = "transportName")
        var transportName: String? = null,
        @Json(name = "hafasCode")
        var hafasCode: String? = null,
        @Json(name = "departureTimeInfo")
        var departureTimeInfo: TimeInfo? = null,
        @Json(name = "departureTrackInfo")
        var departureTrackInfo: TrackInfo? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(externalId)
        // Longitude is written before latitude, and the creator reads the first double into the
        // longitude parameter; swapping the order on either side would silently exchange the
        // coordinates.
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(direction)
        parcel.writeString(number)
        parcel.writeString(operator)
        parcel.writeString(stationName)
        // writeString accepts null for these two optional strings, so unlike the nested objects
        // they need no presence flag.
        parcel.writeString(transportName)
        parcel.writeString(hafasCode)
        val departureTimeInfo = this.departureTimeInfo
        if (departureTimeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departureTimeInfo.writeToParcel(parcel, flags)
        }
        val departureTrackInfo = this.departureTrackInfo
        if (departureTrackInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departureTrackInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransportStopLocation> {
        override fun createFromParcel(parcel: Parcel): TransportStopLocation {
            return TransportStopLocation(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<TimeInfo>().createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        TrackInfo.CREATOR.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<TransportStopLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportStopLocation> = Creator()
    }
}
