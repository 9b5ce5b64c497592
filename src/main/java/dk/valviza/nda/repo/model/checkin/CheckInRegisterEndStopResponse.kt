/*
 * Carries session data and a product summary and parcels them by hand. writeToParcel writes
 * sessionData first and productSummary second. CREATOR reads them back in the same order, with no
 * length or tag between them.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CheckInRegisterEndStopResponse(
    @Json(name = "sessionData") var sessionData: SessionData,
    @Json(name = "productSummary") var productSummary: ProductSummary,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        sessionData.writeToParcel(dest, flags)
        productSummary.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckInRegisterEndStopResponse> {
            // Swapping these two reads would pass ProductSummary's bytes to SessionData's creator
            // and produce corrupt values for both.
            override fun createFromParcel(parcel: Parcel) = CheckInRegisterEndStopResponse(
                parcelableCreator<SessionData>().createFromParcel(parcel),
                parcelableCreator<ProductSummary>().createFromParcel(parcel),
            )
            override fun newArray(size: Int) = arrayOfNulls<CheckInRegisterEndStopResponse>(size)
        }
    }
}
