/*
 * Carries the server's reply to a payment choice update during check-in, grouping session data, a
 * product summary and a payment status so Android can pass it between components as a Parcelable.
 * The parcel holds the three parts back to back with no flags or lengths, so writeToParcel and
 * createFromParcel must keep the same order.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class CheckInUpdatePaymentChoiceResponse(
    @Json(name = "sessionData")
    var sessionData: SessionData,
    @Json(name = "productSummary")
    var productSummary: ProductSummary,
    @Json(name = "paymentStatus")
    var paymentStatus: PaymentStatus
) : Parcelable {

    /**
     * Each part writes its own fields in turn, so swapping these calls shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sessionData.writeToParcel(parcel, flags)
        productSummary.writeToParcel(parcel, flags)
        paymentStatus.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckInUpdatePaymentChoiceResponse> {
        override fun createFromParcel(parcel: Parcel): CheckInUpdatePaymentChoiceResponse {
            // Reads the parts in the order they were written, each through the CREATOR that
            // parcelableCreator finds for its type.
            return CheckInUpdatePaymentChoiceResponse(
                parcelableCreator<SessionData>().createFromParcel(parcel),
                parcelableCreator<ProductSummary>().createFromParcel(parcel),
                parcelableCreator<PaymentStatus>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CheckInUpdatePaymentChoiceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
