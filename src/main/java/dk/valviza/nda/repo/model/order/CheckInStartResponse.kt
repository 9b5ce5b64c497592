/*
 * Wraps the delivery returned when a check-in starts, read by Moshi from the delivery key. Its
 * parcel form is only the delivery's own fields with no header.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class CheckInStartResponse(
    @Json(name = "delivery")
    var delivery: Delivery
) : Parcelable {
    constructor(source: Parcel) : this(
        parcelableCreator<Delivery>().createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        delivery.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInStartResponse> = object : Parcelable.Creator<CheckInStartResponse> {
            override fun createFromParcel(source: Parcel): CheckInStartResponse = CheckInStartResponse(source)
            override fun newArray(size: Int): Array<CheckInStartResponse?> = arrayOfNulls(size)
        }
    }

}
