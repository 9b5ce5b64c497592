/*
 * Describes an allocation of reserved places, mapped to JSON through Moshi field names and
 * parcelable between Android components.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only reservedPlaces lacks a default; the type falls back to SEAT, the subtype to ANY_SEAT, and
 * the coverage to null.
 */
@Parcelize
data class PlaceAllocation(
    @Json(name = "accommodationType")
    var accommodationType: AccommodationType = AccommodationType.SEAT,
    @Json(name = "accommodationSubType")
    var accommodationSubType: AccommodationSubType = AccommodationSubType.ANY_SEAT,
    @Json(name = "reservedPlaces")
    var reservedPlaces: List<ReservedPlace>,
    @Json(name = "tripLegCoverage")
    var tripLegCoverage: TripLegCoverage? = null
) : Parcelable
