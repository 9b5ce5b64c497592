package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

@Parcelize
data class ReimbursementMethod(
    @od4(name = "paymentMethod") var paymentMethod: PaymentMethod? = null
) : Parcelable {
    /**
     * Adapter generation is off for this enum; each constant's value repeats its serialized name.
     */
    @yd4(generateAdapter = false)
    enum class PaymentMethod(val value: String) {
        @od4(name = "VOUCHER") VOUCHER("VOUCHER"),
        @od4(name = "ORIGINAL_ACCOUNT") ORIGINAL_ACCOUNT("ORIGINAL_ACCOUNT")
    }
}
