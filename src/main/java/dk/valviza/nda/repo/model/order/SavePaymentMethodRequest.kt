package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * A card to keep as a payment method, filled in from the payment window's answer.
 */
@Parcelize
data class SavePaymentMethodRequest(
    @Json(name = "cardReference") var cardReference: String? = null,
    @Json(name = "alias") var alias: String? = null,
    @Json(name = "cardType") var cardType: String? = null,
    @Json(name = "cardExpiryYear") var cardExpiryYear: String? = null,
    @Json(name = "cardExpiryMonth") var cardExpiryMonth: String? = null,
    @Json(name = "cardNoMask") var cardNoMask: String? = null,
    @Json(name = "cardPrefix") var cardPrefix: String? = null,
    @Json(name = "merchantId") var merchantId: String? = null
) : Parcelable
