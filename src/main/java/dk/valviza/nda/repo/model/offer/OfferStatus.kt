package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * All three parts are required, so a status always carries a category, a code and a reason.
 */
@Parcelize
data class OfferStatus(
    @od4(name = "category")
    var category: OfferStatusCategory,
    @od4(name = "code")

    var code: OfferStatusCode,
    @od4(name = "reason")

    var reason: Reason
) : Parcelable
