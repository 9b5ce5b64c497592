/*
 * Describes one stop location with coordinates, direction, number, operator and station, plus
 * optional names, codes and departure details, mapped from JSON by Moshi and sent through a
 * Parcel. writeToParcel and Creator.createFromParcel share a strict field order, so adding or
 * moving a field means changing both in step.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TransportStopLocation(
    @Json(name = "externalId") var externalId: String,
    @Json(name = "longitude") var longitude: Double,
    @Json(name = "latitude") var latitude: Double,
    @Json(name = "direction") var direction: String,
    @Json(name = "number") var number: String,
    @Json(name = "operator") var operator: String,
    @Json(name = "stationName") var stationName: String,
    @Json(name = "transportName") var transportName: String? = null,
    @Json(name = "hafasCode") var hafasCode: String? = null,
    @Json(name = "departureTimeInfo") var departureTimeInfo: TimeInfo? = null,
    @Json(name = "departureTrackInfo") var departureTrackInfo: TrackInfo? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportStopLocation> = Creator()
    }

    class Creator : Parcelable.Creator<TransportStopLocation> {
        override fun createFromParcel(parcel: Parcel): TransportStopLocation {
            // Required strings are asserted non-null, while transportName and hafasCode may come
            // back null because writeString accepts null. Longitude is read before latitude,
            // matching the write side.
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
                if(parcel.readInt() == 0) null else TimeInfo.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else TrackInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TransportStopLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(externalId)
        // Longitude goes first, so swapping these two lines without swapping the reads would
        // quietly exchange the coordinates.
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(direction)
        parcel.writeString(number)
        parcel.writeString(operator)
        parcel.writeString(stationName)
        parcel.writeString(transportName)
        parcel.writeString(hafasCode)
        departureTimeInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        departureTrackInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
