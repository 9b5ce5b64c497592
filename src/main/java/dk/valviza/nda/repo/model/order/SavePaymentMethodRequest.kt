package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * A card to keep as a payment method, filled in from the payment window's answer.
 */
@Parcelize
data class SavePaymentMethodRequest(
    @od4(name = "cardReference") var cardReference: String? = null,
    @od4(name = "alias") var alias: String? = null,
    @od4(name = "cardType") var cardType: String? = null,
    @od4(name = "cardExpiryYear") var cardExpiryYear: String? = null,
    @od4(name = "cardExpiryMonth") var cardExpiryMonth: String? = null,
    @od4(name = "cardNoMask") var cardNoMask: String? = null,
    @od4(name = "cardPrefix") var cardPrefix: String? = null,
    @od4(name = "merchantId") var merchantId: String? = null
) : Parcelable
