/*
 * Wraps the delivery, product summary and payment status returned after a payment choice change.
 * It parcels them by letting each nested Parcelable write itself in turn, and the Creator reads
 * them back in the same order.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.squareup.moshi.Json

data class CheckInUpdatePaymentChoiceResponse(

        @Json(name = "delivery")
        var delivery: Delivery,

        @Json(name = "productSummary")
        var productSummary: ProductSummary,

        @Json(name = "paymentStatus")
        var paymentStatus: PaymentStatus

) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * No markers or lengths sit between the three parts, so each nested reader must consume
         * exactly the bytes its writer produced.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                delivery.writeToParcel(out, flags)
                productSummary.writeToParcel(out, flags)
                paymentStatus.writeToParcel(out, flags)
        }

        class Creator: Parcelable.Creator<CheckInUpdatePaymentChoiceResponse> {
                override fun createFromParcel(`in`: Parcel): CheckInUpdatePaymentChoiceResponse {
                        // PaymentStatus is rebuilt through its CREATOR field instead of
                        // parcelableCreator, and that reader must match what
                        // paymentStatus.writeToParcel writes.
                        return CheckInUpdatePaymentChoiceResponse(
                                delivery = parcelableCreator<Delivery>().createFromParcel(`in`),
                                productSummary = parcelableCreator<ProductSummary>().createFromParcel(`in`),
                                paymentStatus = PaymentStatus.CREATOR.createFromParcel(`in`)
                        )
                }

                override fun newArray(size: Int): Array<CheckInUpdatePaymentChoiceResponse?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CheckInUpdatePaymentChoiceResponse> = Creator()
        }
}
