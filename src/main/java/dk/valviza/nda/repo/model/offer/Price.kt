/*
 * Holds a price as a currency string and an integer amount, mapped to JSON and parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Price(
    @Json(name = "currency")
    var currency: String,
    @Json(name = "amount")
    var amount: Int
) : Parcelable
