/*
 * Carries the limits on period length and on start and end dates, read from JSON, and makes them
 * Parcelable. writeToParcel writes the two ints and then the three OffsetDateTime values as
 * Serializable objects, and CREATOR reads them back in the same sequence.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

data class DatesBoundaries(
        @Json(name = "minPeriodLength") var minPeriodLength: Int,
        @Json(name = "maxPeriodLength") var maxPeriodLength: Int,
        @Json(name = "minStartDate") var minStartDate: OffsetDateTime,
        @Json(name = "maxStartDate") var maxStartDate: OffsetDateTime,
        @Json(name = "maxEndDate") var maxEndDate: OffsetDateTime) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(minPeriodLength)
            writeInt(maxPeriodLength)
            // OffsetDateTime is Serializable, so each date is stored as a whole object with its
            // offset. This is slower than writing primitives, but it keeps the type.
            writeSerializable(minStartDate)
            writeSerializable(maxStartDate)
            writeSerializable(maxEndDate)
        }
    }

    companion object CREATOR : Parcelable.Creator<DatesBoundaries> {
        override fun createFromParcel(parcel: Parcel): DatesBoundaries {
            return DatesBoundaries(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readSerializable() as OffsetDateTime,
                    parcel.readSerializable() as OffsetDateTime,
                    parcel.readSerializable() as OffsetDateTime)
        }

        override fun newArray(size: Int): Array<DatesBoundaries?> {
            return arrayOfNulls(size)
        }
    }
}
