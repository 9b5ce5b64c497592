/*
 * Holds an Apple Pay card decoded by Moshi, keeping only its masked number, and Parcelable for
 * Android components.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ApplePayPaymentMethod(
    @Json(name = "id") var id: String,
    @Json(name = "cardType") var cardType: CardType,
    @Json(name = "maskedCardNumber") var maskedCardNumber: String
) : Parcelable
