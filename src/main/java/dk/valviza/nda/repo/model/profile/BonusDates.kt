/*
 * Holds an optional from date and to date for a bonus and parcels both as Serializable objects.
 * fromDate is written first and toDate second, matching the read order in CREATOR.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcel
import android.os.Parcelable

import java.time.OffsetDateTime

import com.squareup.moshi.Json

data class BonusDates(
    @Json(name = "fromDate")
    var fromDate: OffsetDateTime? = null,

    @Json(name = "toDate")
    var toDate: OffsetDateTime? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BonusDates> {
            override fun createFromParcel(parcel: Parcel): BonusDates {
                return BonusDates(
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readSerializable() as OffsetDateTime?
                )
            }

            override fun newArray(size: Int): Array<BonusDates?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(fromDate)
        parcel.writeSerializable(toDate)
    }
}
