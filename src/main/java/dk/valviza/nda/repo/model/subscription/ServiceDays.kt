/*
 * Carries a service schedule that Moshi maps to same-named JSON keys. It has a required begin
 * date, optional end, pause and no-message dates, and selected days and weekdays kept as plain
 * strings. It is Parcelable: writeToParcel writes the eight fields in declaration order, and the
 * Parcel constructor, which CREATOR calls when Android rebuilds an instance, reads them back in
 * that order.
 */
package dk.valviza.nda.repo.model.subscription

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class ServiceDays(
    /**
    beginDate
    */
    @param:Json(name = "beginDate")
    @get:Json(name = "beginDate")
    var beginDate: OffsetDateTime,

    /**
    endDate
    */
    @param:Json(name = "endDate")
    @get:Json(name = "endDate")
    var endDate: OffsetDateTime? = null,

    /**
    selectedDays
    */
    @param:Json(name = "selectedDays")
    @get:Json(name = "selectedDays")
    var selectedDays: String? = null,

    /**
    selectedWeekdays
    */
    @param:Json(name = "selectedWeekdays")
    @get:Json(name = "selectedWeekdays")
    var selectedWeekdays: String? = null,

    /**
    pauseBegin
    */
    @param:Json(name = "pauseBegin")
    @get:Json(name = "pauseBegin")
    var pauseBegin: OffsetDateTime? = null,

    /**
    pauseEnd
    */
    @param:Json(name = "pauseEnd")
    @get:Json(name = "pauseEnd")
    var pauseEnd: OffsetDateTime? = null,

    /**
    noMsgFrom
    */
    @param:Json(name = "noMsgFrom")
    @get:Json(name = "noMsgFrom")
    var noMsgFrom: OffsetDateTime? = null,

    /**
    noMsgTo
    */
    @param:Json(name = "noMsgTo")
    @get:Json(name = "noMsgTo")
    var noMsgTo: OffsetDateTime? = null

) : Parcelable {
    /**
     * Casts each serialized date back to OffsetDateTime. Only beginDate is cast as non-null, which
     * holds because writeToParcel always writes a value from the non-null property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as OffsetDateTime,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
    )

    override fun describeContents(): Int = 0

    /**
     * Nullable fields need no presence flag here, since writeSerializable and writeString both
     * accept null and the matching reads return null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(beginDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(selectedDays)
        parcel.writeString(selectedWeekdays)
        parcel.writeSerializable(pauseBegin)
        parcel.writeSerializable(pauseEnd)
        parcel.writeSerializable(noMsgFrom)
        parcel.writeSerializable(noMsgTo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceDays> = object : Parcelable.Creator<ServiceDays> {
            override fun createFromParcel(p: Parcel) = ServiceDays(p)
            // Gives Android an empty typed array of the requested size for bulk unparceling.
            override fun newArray(size: Int) = arrayOfNulls<ServiceDays>(size)
        }
    }
}
