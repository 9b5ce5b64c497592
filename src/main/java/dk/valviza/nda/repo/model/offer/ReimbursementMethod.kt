/*
 * Wraps one optional payment method, VOUCHER or ORIGINAL_ACCOUNT, that maps to JSON and is
 * Parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
data class ReimbursementMethod(
    @Json(name = "paymentMethod") var paymentMethod: PaymentMethod? = null
) : Parcelable {
    @JsonClass(generateAdapter = false)
    enum class PaymentMethod(val value: String) {
        @Json(name = "VOUCHER") VOUCHER("VOUCHER"),
        @Json(name = "ORIGINAL_ACCOUNT") ORIGINAL_ACCOUNT("ORIGINAL_ACCOUNT")
    }
}
