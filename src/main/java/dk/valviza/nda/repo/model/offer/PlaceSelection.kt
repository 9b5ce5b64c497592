/*
 * Records the places selected for one reservation and the trip legs they cover, mapped to JSON and
 * parcelable.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only reservationId and tripLegCoverage are required; the reference place, accommodations and
 * places default to null.
 */
@Parcelize
data class PlaceSelection(
    @Json(name = "reservationId")
    var reservationId: String,
    @Json(name = "tripLegCoverage")
    var tripLegCoverage: TripLegCoverage,
    @Json(name = "referencePlace")
    var referencePlace: SelectedReferencePlace? = null,
    @Json(name = "accommodations")
    var accommodations: List<SelectedAccommodation>? = null,
    @Json(name = "places")
    var places: List<SelectedPlace>? = null
) : Parcelable
