/*
 * Wraps the delivery returned by a check-in change, both for JSON through Moshi and for passing in
 * a Parcel.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * ### Response data for a check-in-change operation
 */
data class CheckInChangeResponse(

    /** New delivery description.
     */
    @Json(name = "delivery")
    var delivery: Delivery

):Parcelable {
    override fun describeContents() = 0
    /**
     * No presence flag is written because delivery is non-null, so the parcel holds only the
     * Delivery's own data.
     */
    override fun writeToParcel(target: Parcel, flags: Int) {
        delivery.writeToParcel(target, flags)
    }

    companion object CREATOR: Parcelable.Creator<CheckInChangeResponse> {
        override fun createFromParcel(source: Parcel): CheckInChangeResponse {
            // Uses the parcelize creator for Delivery, which must read the same layout that
            // Delivery.writeToParcel produced.
            val delivery = parcelableCreator<Delivery>().createFromParcel(source)
            return CheckInChangeResponse(delivery)
        }
        override fun newArray(size: Int) = arrayOfNulls<CheckInChangeResponse>(size)
    }
}
