/*
 * Carries the end stop picked during check-in, read from the selectedEndStop JSON key by Moshi and
 * flattened into an Android Parcel.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class CheckInRegisterEndStopRequest(
    @Json(name = "selectedEndStop")
    var selectedEndStop: TripStop
) : Parcelable {
    constructor(source: Parcel) : this(
        selectedEndStop = parcelableCreator<TripStop>().createFromParcel(source),
    )
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The stop's fields are written inline with no type or null marker, so the reader must use
        // TripStop's creator at this exact position.
        selectedEndStop.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInRegisterEndStopRequest> = object : Parcelable.Creator<CheckInRegisterEndStopRequest> {
            override fun createFromParcel(source: Parcel): CheckInRegisterEndStopRequest = CheckInRegisterEndStopRequest(source)
            override fun newArray(size: Int): Array<CheckInRegisterEndStopRequest?> = arrayOfNulls(size)
        }
    }

}
