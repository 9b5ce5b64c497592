package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelable payment option. Only index, code, name, active and paymentContexts are required. The
 * card fields stay null unless the method refers to a stored card. Expiry year and month are kept
 * as strings, so no numeric range is enforced here.
 */
@Parcelize
data class PaymentMethod(

    @od4(name = "index")
    var index: kotlin.Int,
    @od4(name = "code")
    var code: kotlin.String,
    @od4(name = "name")
    var name: kotlin.String,
    @od4(name = "active")
    var active: kotlin.Boolean,
    @od4(name = "paymentContexts")
    var paymentContexts: kotlin.collections.List<PaymentContext>,
    @od4(name = "description")
    var description: kotlin.String? = null,
    @od4(name = "sapId")
    var sapId: kotlin.String? = null,
    @od4(name = "cardReference")
    var cardReference: kotlin.String? = null,
    @od4(name = "cardType")
    var cardType: kotlin.String? = null,
    @od4(name = "cardExpiryYear")
    var cardExpiryYear: kotlin.String? = null,
    @od4(name = "cardExpiryMonth")
    var cardExpiryMonth: kotlin.String? = null,
    @od4(name = "cardNoMask")
    var cardNoMask: kotlin.String? = null,
    @od4(name = "cardPrefix")
    var cardPrefix: kotlin.String? = null,
    @od4(name = "preferred")
    var preferred: kotlin.Boolean? = null,
    @od4(name = "merchantId")
    var merchantId: kotlin.String? = null
) : Parcelable
