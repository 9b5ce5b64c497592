/*
 * Bundles two period-length limits and three date limits, parsed from JSON by Moshi, and lets them
 * pass through an Android Parcel. The two ints go first and the three OffsetDateTime values follow
 * as Java-serialized objects, and createFromParcel reads them back in exactly that order. Swapping
 * two lines on only one side silently mixes up fields of the same type.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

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
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minPeriodLength)
        parcel.writeInt(maxPeriodLength)
        parcel.writeSerializable(minStartDate)
        parcel.writeSerializable(maxStartDate)
        parcel.writeSerializable(maxEndDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DatesBoundaries> {
        override fun createFromParcel(parcel: Parcel): DatesBoundaries {
            // Each cast is to a non-null type, which holds because writeToParcel only receives the
            // non-null properties. A null read back here would fail the cast.
            return DatesBoundaries(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as OffsetDateTime,
                parcel.readSerializable() as OffsetDateTime,
                parcel.readSerializable() as OffsetDateTime
            )
        }

        override fun newArray(size: Int): Array<DatesBoundaries?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatesBoundaries> = Creator()
    }
}
