package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as od4

/**
 * Every field defaults to null, so an empty request is valid to build; nothing here enforces that
 * exactly one payment variant is set.
 */
@Parcelize
data class RegisterPaymentRequest(
    @od4(name = "b2bNote") var b2bNote: String? = null,
    @od4(name = "tokenPayment") var tokenPayment: TokenPayment? = null,
    @od4(name = "invoicePayment") var invoicePayment: InvoicePayment? = null,
    @od4(name = "byLinkPayment") var byLinkPayment: ByLinkPayment? = null,
    @od4(name = "mobilePayPayment") var mobilePayPayment: MobilePayPayment? = null
) : Parcelable
