/*
 * Describes a payment as mapped from JSON: paymentState must be present, while identifiers, method
 * type, external reference and amount are optional and default to null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInfoResponse (

    @Json(name = "paymentState")         var paymentState: PaymentState,
    @Json(name = "paymentId")            var paymentId: String? = null,
    @Json(name = "paymentMethodType")    var paymentMethodType: String? = null,
    @Json(name = "externalReference")    var externalReference: String? = null,
    @Json(name = "amount")               var amount: Price? = null

) : Parcelable
