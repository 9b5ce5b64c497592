/*
 * Holds one search reply as Moshi maps it from JSON: warnings, problems, offers and passenger
 * specifications, each a nullable list defaulting to null, and Parcelable for Android.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferResponse(
    @Json(name = "warnings") var warnings: List<Warning>? = null,
    @Json(name = "problems") var problems: List<ProblemDetails>? = null,
    @Json(name = "offers") var offers: List<Offer>? = null,
    @Json(name = "passengerSpecifications") var passengerSpecifications: List<PassengerSpecification>? = null
) : Parcelable
