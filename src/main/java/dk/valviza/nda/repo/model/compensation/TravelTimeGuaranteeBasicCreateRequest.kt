/*
 * Holds stations, scheduled and actual times, ticket number and social security number for a
 * create request, with Moshi's @Json keys naming each field. As a Parcelable it writes the strings
 * with writeString and the three OffsetDateTime values with writeSerializable, and the nested
 * Creator reads them back in that exact order.
 */
package dk.valviza.nda.repo.model.compensation

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class TravelTimeGuaranteeBasicCreateRequest (
    @Json(name = "fromStation")
    var fromStation: String,
    @Json(name = "toStation")
    var toStation: String,
    @Json(name = "scheduledDeparture")
    var scheduledDeparture: OffsetDateTime,
    @Json(name = "scheduledArrival")
    var scheduledArrival: OffsetDateTime,
    @Json(name = "actualArrival")
    var actualArrival: OffsetDateTime,
    @Json(name = "ticketNumber")
    var ticketNumber: String,
    @Json(name = "socialSecurityNumber")
    var socialSecurityNumber: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel layout is string, string, three serialized date-times, string, string; any reorder or
     * new field here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromStation)
        parcel.writeString(toStation)
        parcel.writeSerializable(scheduledDeparture)
        parcel.writeSerializable(scheduledArrival)
        parcel.writeSerializable(actualArrival)
        parcel.writeString(ticketNumber)
        parcel.writeString(socialSecurityNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelTimeGuaranteeBasicCreateRequest> = Creator()
    }


    class Creator: Parcelable.Creator<TravelTimeGuaranteeBasicCreateRequest> {
        override fun createFromParcel(parcel: Parcel): TravelTimeGuaranteeBasicCreateRequest {
            // Each string is asserted non-null with !! and each date-time cast to OffsetDateTime,
            // so a parcel laid out differently from writeToParcel throws here.
            return TravelTimeGuaranteeBasicCreateRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as OffsetDateTime,
                parcel.readSerializable() as OffsetDateTime,
                parcel.readSerializable() as OffsetDateTime,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TravelTimeGuaranteeBasicCreateRequest?> {
            return arrayOfNulls(size)
        }
    }

}
