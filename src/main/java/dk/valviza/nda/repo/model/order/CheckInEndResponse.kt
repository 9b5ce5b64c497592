/*
 * Carries the three results of ending a check-in: delivery, product summary and payment status.
 * All are non-null and parcelable for passing between screens.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
@Suppress("PropertyName")
data class CheckInEndResponse(
    @Json(name = "delivery")
    var delivery: Delivery,
    @Json(name = "productSummary")
    var productSummary: ProductSummary,
    @Json(name = "paymentStatus")
    var paymentStatus: PaymentStatus,
) : Parcelable
