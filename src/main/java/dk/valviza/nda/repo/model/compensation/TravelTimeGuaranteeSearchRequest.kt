/*
 * Carries a reference number, a zone list and a start time for a search, named for Moshi by the
 * given JSON keys and parceled field by field in a fixed order.
 */
package dk.valviza.nda.repo.model.compensation

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class TravelTimeGuaranteeSearchRequest constructor(
    @Json(name = "referenceNumber")
    var referenceNumber: String,
    @Json(name = "zones")
    var zones: List<String>,
    @Json(name = "validFrom")
    var validFrom: OffsetDateTime
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(referenceNumber)
        dest.writeStringList(zones)
        // Parcel has no OffsetDateTime writer, so the value goes through Java serialization;
        // createFromParcel casts it back and throws if another type was stored.
        dest.writeSerializable(validFrom)
    }

    companion object CREATOR : Parcelable.Creator<TravelTimeGuaranteeSearchRequest> {
        override fun createFromParcel(parcel: Parcel)
                = TravelTimeGuaranteeSearchRequest(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readSerializable() as OffsetDateTime
        )

        override fun newArray(size: Int) = arrayOfNulls<TravelTimeGuaranteeSearchRequest?>(size)
    }
}
