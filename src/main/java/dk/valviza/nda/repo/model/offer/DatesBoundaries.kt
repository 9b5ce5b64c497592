/*
 * Carries two period-length ints and three OffsetDateTime limits, filled from JSON by Moshi and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * form a pair. The reader must consume fields in exactly the order the writer emits them: two
 * ints, then three serialized date-times. Any change to the fields has to be made in both places.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.time.OffsetDateTime

data class DatesBoundaries(

    @Json(name = "minPeriodLength")
    var minPeriodLength: Int,

    @Json(name = "maxPeriodLength")
    var maxPeriodLength: Int,

    @Json(name = "minStartDate")
    var minStartDate: OffsetDateTime,

    @Json(name = "maxStartDate")
    var maxStartDate: OffsetDateTime,

    @Json(name = "maxEndDate")
    var maxEndDate: OffsetDateTime
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatesBoundaries> =
            object : Parcelable.Creator<DatesBoundaries> {
                override fun createFromParcel(parcel: Parcel): DatesBoundaries {
                    // Reads in the same order as writeToParcel. Each cast assumes a non-null
                    // OffsetDateTime was written, which holds because the three date properties
                    // are non-nullable.
                    return DatesBoundaries(
                        minPeriodLength = parcel.readInt(),
                        maxPeriodLength = parcel.readInt(),
                        minStartDate = parcel.readSerializable() as OffsetDateTime,
                        maxStartDate = parcel.readSerializable() as OffsetDateTime,
                        maxEndDate = parcel.readSerializable() as OffsetDateTime
                    )
                }

                override fun newArray(size: Int): Array<DatesBoundaries?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minPeriodLength)
        parcel.writeInt(maxPeriodLength)
        parcel.writeSerializable(minStartDate)
        parcel.writeSerializable(maxStartDate)
        parcel.writeSerializable(maxEndDate)
    }
}
