package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * An amount with its currency.
 */
@Parcelize
data class Price(
    @Json(name = "amount") var amount: Int,
    @Json(name = "currency") var currency: String
) : Parcelable
