/*
 * Carries the summary of one offer, mapped from JSON by Moshi and made Parcelable so it can pass
 * between Android components.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Price, service class and flexibility have no default, so data missing them cannot build this
 * object, while the travel and accommodation fields fall back to null.
 */
@Parcelize
data class OfferSummary(
    @Json(name = "minimalPrice") var minimalPrice: Price,
    @Json(name = "overallServiceClass") var overallServiceClass: ServiceClass,
    @Json(name = "overallFlexibility") var overallFlexibility: String,
    @Json(name = "overallTravelClass") var overallTravelClass: String? = null,
    @Json(name = "overallAccommodationType") var overallAccommodationType: String? = null,
    @Json(name = "overallAccommodationSubType") var overallAccommodationSubType: String? = null
) : Parcelable
