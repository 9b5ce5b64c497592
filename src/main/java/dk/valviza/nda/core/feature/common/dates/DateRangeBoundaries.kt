/*
 * Holds the limits for choosing a date range: the earliest and latest start, the latest end, and
 * the minimum and maximum length in days. Either of the two `from` overloads builds it from a
 * repository boundaries model, and both return null when given null. Parcelling is written by
 * hand, so `createFromParcel` must read values in the same order that `writeToParcel` writes them.
 */
package dk.valviza.nda.core.feature.common.dates

import android.os.Parcel
import android.os.Parcelable

import dk.valviza.nda.repo.model.journey.DatesBoundaries

import java.time.LocalDate

class DateRangeBoundaries(
    val minStart: LocalDate,
    val maxStart: LocalDate,
    val maxEnd: LocalDate,
    val minDays: Long,
    val maxDays: Long
): Parcelable {
    /**
     * Closed range, so both ends count: minDays 3 and maxDays 30 give 3..30, and `in` accepts 3
     * and 30.
     */
    val daysRange = minDays..maxDays

    /**
     * Inclusive date range, used with `in` to check whether a chosen start falls between minStart
     * and maxStart.
     */
    val startRange = minStart..maxStart
    companion object {
        /**
         * Maps the journey model field by field, widening both period lengths to Long.
         */
        fun from(datesBoundaries: DatesBoundaries?): DateRangeBoundaries? {
            if (datesBoundaries == null) return null
            val minStartDate = datesBoundaries.minStartDate
            val maxStartDate = datesBoundaries.maxStartDate
            val maxEndDate = datesBoundaries.maxEndDate
            val minPeriodLength = datesBoundaries.minPeriodLength
            val maxPeriodLength = datesBoundaries.maxPeriodLength
            return DateRangeBoundaries(
                minStartDate.toLocalDate(),
                maxStartDate.toLocalDate(),
                maxEndDate.toLocalDate(),
                minPeriodLength.toLong(),
                maxPeriodLength.toLong()
            )
        }
        /**
         * Does the same mapping for the order model, which is a separate type with the same field
         * names.
         */
        fun from(datesBoundaries: dk.valviza.nda.repo.model.order.DatesBoundaries?): DateRangeBoundaries? {
            if (datesBoundaries == null) return null
            val minStartDate = datesBoundaries.minStartDate
            val maxStartDate = datesBoundaries.maxStartDate
            val maxEndDate = datesBoundaries.maxEndDate
            val minPeriodLength = datesBoundaries.minPeriodLength
            val maxPeriodLength = datesBoundaries.maxPeriodLength
            return DateRangeBoundaries(
                minStartDate.toLocalDate(),
                maxStartDate.toLocalDate(),
                maxEndDate.toLocalDate(),
                minPeriodLength.toLong(),
                maxPeriodLength.toLong()
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DateRangeBoundaries> = object : Parcelable.Creator<DateRangeBoundaries> {
            // Reads the three dates as Serializable and then the two longs, matching the write
            // order exactly; any reordering would assign values to the wrong fields.
            override fun createFromParcel(parcel: Parcel) = DateRangeBoundaries(
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
                parcel.readLong(),
                parcel.readLong(),
            )

            override fun newArray(size: Int) = arrayOfNulls<DateRangeBoundaries>(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must stay in step with `createFromParcel`.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(minStart)
        out.writeSerializable(maxStart)
        out.writeSerializable(maxEnd)
        out.writeLong(minDays)
        out.writeLong(maxDays)
    }

}
