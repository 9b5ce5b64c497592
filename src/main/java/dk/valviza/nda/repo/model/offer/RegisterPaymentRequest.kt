/*
 * Holds the JSON body Moshi maps for registering a payment: an optional note and one nullable
 * field per payment kind, each defaulting to null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class RegisterPaymentRequest(
    @Json(name = "b2bNote") var b2bNote: String? = null,
    @Json(name = "tokenPayment") var tokenPayment: TokenPayment? = null,
    @Json(name = "invoicePayment") var invoicePayment: InvoicePayment? = null,
    @Json(name = "byLinkPayment") var byLinkPayment: ByLinkPayment? = null,
    @Json(name = "mobilePayPayment") var mobilePayPayment: MobilePayPayment? = null
) : Parcelable
