/*
 * Models an update request of a reference number, a line number and a start time, mapped to JSON
 * keys by Moshi's @Json and carried as a Parcel. Creator.createFromParcel reads the fields in the
 * order writeToParcel writes them: string, int, then serializable.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class TravelTimeGuaranteeUpdateRequest(
    @Json(name = "referenceNumber") var referenceNumber: String,
    @Json(name = "lineNumber") var lineNumber: Int,
    @Json(name = "validFrom") var validFrom: OffsetDateTime
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelTimeGuaranteeUpdateRequest> = Creator()
    }

    class Creator : Parcelable.Creator<TravelTimeGuaranteeUpdateRequest> {
        /**
         * The !! holds because referenceNumber is non-null when written, and readInt returns the
         * exact int written for lineNumber.
         */
        override fun createFromParcel(source: Parcel): TravelTimeGuaranteeUpdateRequest = TravelTimeGuaranteeUpdateRequest(
            source.readString()!!,
            source.readInt(),
            source.readSerializable() as OffsetDateTime
        )
        override fun newArray(size: Int): Array<TravelTimeGuaranteeUpdateRequest?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(referenceNumber)
        dest.writeInt(lineNumber)
        dest.writeSerializable(validFrom)
    }
}
