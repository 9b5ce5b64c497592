/*
 * Describes one payment method: its index, code, name, active flag and the contexts it applies to
 * are required. Card reference, type, expiry, masked number and prefix, plus preferred and
 * merchantId, default to null when the JSON omits them. The class is parcelable, and its JSON
 * names come from the @Json annotations.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PaymentMethod(

    @Json(name = "index")
    var index: kotlin.Int,
    @Json(name = "code")
    var code: kotlin.String,
    @Json(name = "name")
    var name: kotlin.String,
    @Json(name = "active")
    var active: kotlin.Boolean,
    @Json(name = "paymentContexts")
    var paymentContexts: kotlin.collections.List<PaymentContext>,
    @Json(name = "description")
    var description: kotlin.String? = null,
    @Json(name = "sapId")
    var sapId: kotlin.String? = null,
    @Json(name = "cardReference")
    var cardReference: kotlin.String? = null,
    @Json(name = "cardType")
    var cardType: kotlin.String? = null,
    @Json(name = "cardExpiryYear")
    var cardExpiryYear: kotlin.String? = null,
    @Json(name = "cardExpiryMonth")
    var cardExpiryMonth: kotlin.String? = null,
    @Json(name = "cardNoMask")
    var cardNoMask: kotlin.String? = null,
    @Json(name = "cardPrefix")
    var cardPrefix: kotlin.String? = null,
    @Json(name = "preferred")
    var preferred: kotlin.Boolean? = null,
    @Json(name = "merchantId")
    var merchantId: kotlin.String? = null
) : Parcelable
