package dk.valviza.nda.repo.model.offer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field is a non-null type, including the two without documentation, so a response missing
 * any of them cannot be parsed into this class.
 */
@Parcelize
/**
 * ### The external payment information for MobilePay.
 */
data class MobilePayPayment(
    /**
     * Url to call when payment is completed.
     */
    @Json(name = "acceptUrl") var acceptUrl: String,
    @Json(name = "alternativeReturnUrl") var alternativeReturnUrl: String,
    /**
     * Url to call when payment was not successful.
     */
    @Json(name = "cancelUrl") var cancelUrl: String,
    @Json(name = "forceMobile") var forceMobile: Boolean
) : Parcelable
