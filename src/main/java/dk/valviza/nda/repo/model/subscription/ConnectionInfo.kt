/*
 * Holds the departure and arrival station names of a connection, filled by Moshi from matching
 * JSON keys and passed between Android components as a Parcel of two nullable strings.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ConnectionInfo(

        @Json(name = "departureStationName")
        var departureStationName: String? = null,

        @Json(name = "arrivalStationName")
        var arrivalStationName: String? = null

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ConnectionInfo> {
        override fun createFromParcel(parcel: Parcel) = ConnectionInfo(
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<ConnectionInfo?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Departure is written before arrival, the same order createFromParcel reads them into the
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departureStationName)
        parcel.writeString(arrivalStationName)
    }
}
