package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelable so a failed payment can be handed between Android components. Amount is a Long, and
 * paymentMethodCode is the only field that may be absent.
 */
@Parcelize
data class PaymentError(

    @od4(name = "orderId")
    var orderId: kotlin.String,
    @od4(name = "errorCode")
    var errorCode: kotlin.String,
    @od4(name = "errorDescription")
    var errorDescription: kotlin.String,
    @od4(name = "currency")
    var currency: kotlin.String,
    @od4(name = "amount")
    var amount: kotlin.Long,
    @od4(name = "paymentMethodCode")
    var paymentMethodCode: kotlin.String? = null
) : Parcelable
