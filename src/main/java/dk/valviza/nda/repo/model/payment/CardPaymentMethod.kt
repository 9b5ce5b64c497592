package dk.valviza.nda.repo.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Same shape as ApplePayPaymentMethod, but here the card type field is named type rather than
 * cardType.
 */
@Parcelize
data class CardPaymentMethod(
    @od4(name = "id")
    var id: String,
    @od4(name = "type")
    var type: CardType,
    @od4(name = "maskedCardNumber")
    var maskedCardNumber: String
) : Parcelable
