/*
 * Summarises an offer by its minimal price and overall service class, flexibility, travel class
 * and accommodation. Price, service class and flexibility must be given. Travel class defaults to
 * null, while accommodation type and subtype default to SEAT and ANY_SEAT but may still be set to
 * null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class OfferSummary(
    @Json(name = "minimalPrice")

    var minimalPrice: Price,
    @Json(name = "overallServiceClass")

    var overallServiceClass: ServiceClass,
    @Json(name = "overallFlexibility")

    var overallFlexibility: Flexibility,
    @Json(name = "overallTravelClass")

    var overallTravelClass: TravelClass? = null,
    @Json(name = "overallAccommodationType")

    var overallAccommodationType: AccommodationType? = AccommodationType.SEAT,
    @Json(name = "overallAccommodationSubType")

    var overallAccommodationSubType: AccommodationSubType? = AccommodationSubType.ANY_SEAT
) : Parcelable
