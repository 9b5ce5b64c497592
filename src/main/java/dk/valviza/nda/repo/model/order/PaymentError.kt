/*
 * Holds a failed payment's order id, error code and description, currency and amount, mapped to
 * JSON by the @Json names and parcelable between Android components; only paymentMethodCode may be
 * null.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PaymentError(

    @Json(name = "orderId")
    var orderId: kotlin.String,
    @Json(name = "errorCode")
    var errorCode: kotlin.String,
    @Json(name = "errorDescription")
    var errorDescription: kotlin.String,
    @Json(name = "currency")
    var currency: kotlin.String,
    @Json(name = "amount")
    var amount: kotlin.Long,
    @Json(name = "paymentMethodCode")
    var paymentMethodCode: kotlin.String? = null
) : Parcelable
