/*
 * Holds an email, an event string and its OffsetDateTime as a Moshi-mapped body that can also
 * travel through a Parcel. writeToParcel writes the two strings and then the date as a
 * Serializable. The Parcel constructor that CREATOR calls reads them back in that order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.time.OffsetDateTime
import com.squareup.moshi.Json

data class YouthCardEventRequest(
    @Json(name = "email") var email: String,
    @Json(name = "event") var event: String,
    @Json(name = "eventDate") var eventDate: OffsetDateTime
) : Parcelable {
    /**
     * The third read is cast to OffsetDateTime, so the slot must hold exactly what
     * writeSerializable stored in writeToParcel; reordering either side breaks the cast.
     */
    protected constructor(parcel: Parcel) : this(
            email = parcel.readString()!!,
            event = parcel.readString()!!,
            eventDate = parcel.readSerializable() as OffsetDateTime
    ) {
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this@YouthCardEventRequest.email)
        dest.writeString(this@YouthCardEventRequest.event)
        dest.writeSerializable(this@YouthCardEventRequest.eventDate)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<YouthCardEventRequest> = object : Creator<YouthCardEventRequest> {
            override fun createFromParcel(source: Parcel): YouthCardEventRequest {
                return YouthCardEventRequest(source)
            }

            override fun newArray(size: Int): Array<YouthCardEventRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
