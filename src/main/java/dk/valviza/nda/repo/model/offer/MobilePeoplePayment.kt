/*
 * Payment method identified by a required mobilePeopleReference string, with optional extra
 * key/value references, mapped to JSON by Moshi and parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobilePeoplePayment(
    @Json(name = "mobilePeopleReference")
    var mobilePeopleReference: String,
    @Json(name = "otherReferences")
    override var otherReferences: List<PaymentReference>? = null
) : ScPaymentMethod, Parcelable
