/*
 * Wraps one selected end stop under the JSON key selectedEndStop and parcels it by handing the
 * work entirely to TripStop, so the parcel holds only the stop's own data, with no header before
 * it.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CheckInRegisterEndStopRequest(
    @Json(name = "selectedEndStop") var selectedEndStop: TripStop,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = selectedEndStop.writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckInRegisterEndStopRequest> {
            // Reading must use TripStop's creator, matching the write, because nothing else in the
            // parcel marks what the data is.
            override fun createFromParcel(parcel: Parcel) = CheckInRegisterEndStopRequest(
                parcelableCreator<TripStop>().createFromParcel(parcel),
            )
            override fun newArray(size: Int) = arrayOfNulls<CheckInRegisterEndStopRequest>(size)
        }
    }
}
