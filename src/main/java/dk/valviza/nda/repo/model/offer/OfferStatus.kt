/*
 * Groups an offer's status category, code and reason, mapped from JSON by Moshi and parcelable for
 * Android bundles.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class OfferStatus(
    @Json(name = "category")
    var category: OfferStatusCategory,
    @Json(name = "code")

    var code: OfferStatusCode,
    @Json(name = "reason")

    var reason: Reason
) : Parcelable
