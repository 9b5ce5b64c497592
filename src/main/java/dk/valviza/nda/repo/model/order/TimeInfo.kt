/*
 * Holds a planned and an actual time, either of which may be null, mapped from JSON by Moshi and
 * parcelable for Android.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class TimeInfo(
    @Json(name = "plannedTime")
    var plannedTime: OffsetDateTime? = null,
    @Json(name = "actualTime")
    var actualTime: OffsetDateTime? = null
): Parcelable {
    /**
     * Starts from the all-null defaults, then reads both values back in write order; the nullable
     * cast lets a written null come back as null.
     */
    constructor(parcel: Parcel) : this() {
        plannedTime = parcel.readSerializable() as OffsetDateTime?
        actualTime = parcel.readSerializable() as OffsetDateTime?
    }

    /**
     * Planned time first, then actual; the constructor relies on this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this.plannedTime)
        parcel.writeSerializable(this.actualTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeInfo> {
            override fun createFromParcel(parcel: Parcel): TimeInfo {
                return TimeInfo(parcel)
            }

            override fun newArray(size: Int): Array<TimeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
