/*
 * Parcelable card model with an id, a card type and a masked card number, mapped to JSON by Moshi.
 */
package dk.valviza.nda.repo.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CardPaymentMethod(
    @Json(name = "id")
    var id: String,
    @Json(name = "type")
    var type: CardType,
    @Json(name = "maskedCardNumber")
    var maskedCardNumber: String
) : Parcelable
