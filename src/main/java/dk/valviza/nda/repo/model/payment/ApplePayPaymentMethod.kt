package dk.valviza.nda.repo.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelable, so it can be passed in a Bundle or Intent. All fields are required and mutable.
 */
@Parcelize
data class ApplePayPaymentMethod(
    @od4(name = "id")
    var id: String,
    @od4(name = "cardType")
    var cardType: CardType,
    @od4(name = "maskedCardNumber")
    var maskedCardNumber: String
) : Parcelable
