/*
 * Cash payment method with a required place of sale and optional extra references, mapped to JSON
 * by Moshi and parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashPayment(
    @Json(name = "placeOfSale")
    var placeOfSale: String,
    @Json(name = "otherReferences")
    override var otherReferences: List<PaymentReference>? = null
) : ScPaymentMethod, Parcelable
