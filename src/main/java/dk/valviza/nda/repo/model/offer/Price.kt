package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * amount is a whole Int, so any fractional unit must be encoded by the sender.
 */
@Parcelize
data class Price(
    @od4(name = "currency")
    var currency: String,
    @od4(name = "amount")
    var amount: Int
) : Parcelable
