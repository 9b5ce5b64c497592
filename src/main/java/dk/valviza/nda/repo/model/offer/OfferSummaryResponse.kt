/*
 * Pairs an optional offer with an optional trip summary; both default to null, so either may be
 * absent.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class OfferSummaryResponse(
    @Json(name = "offer")

    var offer: Offer? = null,
    @Json(name = "offerTripSummary")

    var offerTripSummary: OfferTripSummary? = null
) : Parcelable
