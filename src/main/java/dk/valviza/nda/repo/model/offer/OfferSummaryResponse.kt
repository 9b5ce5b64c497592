package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Both parts are optional; a response may carry neither an offer nor a trip summary.
 */
@Parcelize
data class OfferSummaryResponse(
    @od4(name = "offer")

    var offer: Offer? = null,
    @od4(name = "offerTripSummary")

    var offerTripSummary: OfferTripSummary? = null
) : Parcelable
