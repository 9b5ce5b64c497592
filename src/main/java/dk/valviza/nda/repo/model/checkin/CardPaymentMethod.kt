/*
 * A card offered for payment, with its type held as a CardType rather than free text; mapped by
 * Moshi and parcelable.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardPaymentMethod(
    @Json(name = "id") var id: String,
    @Json(name = "type") var type: CardType,
    @Json(name = "maskedCardNumber") var maskedCardNumber: String,
) : Parcelable
