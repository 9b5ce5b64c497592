package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelable so it can pass between Android components; reservedPlaces has no default and must
 * always be supplied, other fields fall back.
 */
@Parcelize
data class PlaceAllocation(
    @od4(name = "accommodationType")
    var accommodationType: AccommodationType = AccommodationType.SEAT,
    @od4(name = "accommodationSubType")
    var accommodationSubType: AccommodationSubType = AccommodationSubType.ANY_SEAT,
    @od4(name = "reservedPlaces")
    var reservedPlaces: List<ReservedPlace>,
    @od4(name = "tripLegCoverage")
    var tripLegCoverage: TripLegCoverage? = null
) : Parcelable
