/*
 * Represents the payload that ends a check-in, with Moshi field names set by @Json, and makes it
 * Parcelable by hand. writeToParcel appends sessionData, productSummary and paymentStatus back to
 * back, and CREATOR reads them in the same order, so both sides must change together.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class CheckInEndResponse(
    @Json(name = "sessionData")
    var sessionData: SessionData,
    @Json(name = "productSummary")
    var productSummary: ProductSummary,
    @Json(name = "paymentStatus")
    var paymentStatus: PaymentStatus,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * No presence flags or sizes are written, which relies on all three parts being non-null as
     * their types demand.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        sessionData.writeToParcel(this, flags)
        productSummary.writeToParcel(this, flags)
        paymentStatus.writeToParcel(this, flags)
    }

    companion object CREATOR : Parcelable.Creator<CheckInEndResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CheckInEndResponse(
                sessionData =
                    parcelableCreator<SessionData>().createFromParcel(this),
                productSummary =
                    parcelableCreator<ProductSummary>().createFromParcel(this),
                paymentStatus =
                    parcelableCreator<PaymentStatus>().createFromParcel(this),
            )
        }

        override fun newArray(size: Int): Array<CheckInEndResponse?> {
            return arrayOfNulls(size)
        }
    }
}
