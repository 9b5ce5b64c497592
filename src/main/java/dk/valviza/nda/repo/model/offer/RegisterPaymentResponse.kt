package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as od4

/**
 * paymentId and externalReference have no defaults and must be supplied; sessionId and
 * paymentState may be absent.
 */
@Parcelize
data class RegisterPaymentResponse(
    @od4(name = "paymentId") var paymentId: String,
    @od4(name = "externalReference") var externalReference: String,
    @od4(name = "sessionId") var sessionId: String? = null,
    @od4(name = "paymentState") var paymentState: PaymentState? = null
) : Parcelable
