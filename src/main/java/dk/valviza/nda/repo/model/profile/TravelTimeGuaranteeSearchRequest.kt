/*
 * Models a search request of a reference number, a zone list and a start time, mapped to JSON keys
 * through Moshi's @Json and carried between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel share one field order, so both must change together.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class TravelTimeGuaranteeSearchRequest(
    @Json(name = "referenceNumber") var referenceNumber: String,
    @Json(name = "zones") var zones: List<String>,
    @Json(name = "validFrom") var validFrom: OffsetDateTime
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelTimeGuaranteeSearchRequest> = Creator()
    }

    class Creator : Parcelable.Creator<TravelTimeGuaranteeSearchRequest> {
        /**
         * The !! and the cast rely on writeToParcel having written these non-null fields in this
         * order: string, string list, then serializable.
         */
        override fun createFromParcel(source: Parcel): TravelTimeGuaranteeSearchRequest = TravelTimeGuaranteeSearchRequest(
            source.readString()!!,
            source.createStringArrayList()!!,
            source.readSerializable() as OffsetDateTime
        )
        override fun newArray(size: Int): Array<TravelTimeGuaranteeSearchRequest?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(referenceNumber)
        dest.writeStringList(zones)
        dest.writeSerializable(validFrom)
    }
}
