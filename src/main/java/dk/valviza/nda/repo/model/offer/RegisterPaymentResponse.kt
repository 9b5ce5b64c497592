/*
 * Holds the reply to a payment registration; paymentId and externalReference are non-null with no
 * default, while sessionId and paymentState may be null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class RegisterPaymentResponse(
    @Json(name = "paymentId") var paymentId: String,
    @Json(name = "externalReference") var externalReference: String,
    @Json(name = "sessionId") var sessionId: String? = null,
    @Json(name = "paymentState") var paymentState: PaymentState? = null
) : Parcelable
