package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * reservationId and tripLegCoverage are required; referencePlace, accommodations and places stay
 * null when absent rather than empty.
 */
@Parcelize
data class PlaceSelection(
    @od4(name = "reservationId")
    var reservationId: String,
    @od4(name = "tripLegCoverage")
    var tripLegCoverage: TripLegCoverage,
    @od4(name = "referencePlace")
    var referencePlace: SelectedReferencePlace? = null,
    @od4(name = "accommodations")
    var accommodations: List<SelectedAccommodation>? = null,
    @od4(name = "places")
    var places: List<SelectedPlace>? = null
) : Parcelable
