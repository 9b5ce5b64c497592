package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Non-null fields: each is always set, so a parcel or payload lacking one cannot build this
 * object.
 */
@Parcelize
@Suppress("PropertyName")
data class CheckInEndResponse(
    @od4(name = "delivery")
    var delivery: Delivery,
    @od4(name = "productSummary")
    var productSummary: ProductSummary,
    @od4(name = "paymentStatus")
    var paymentStatus: PaymentStatus,
) : Parcelable
