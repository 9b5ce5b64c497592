/*
 * Holds the price result for a trip as Moshi-named fields and is Parcelable so it can be passed
 * between Android components; every field is mutable, and only the split leg index and trip zone
 * count may be absent, defaulting to null.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripPrice(
    @Json(name = "price")
    var price: Int,
    @Json(name = "pricedZones")
    var pricedZones: List<Int>,
    @Json(name = "pricedZoneCount")
    var pricedZoneCount: Int,
    @Json(name = "zoneCount")
    var zoneCount: Int,
    @Json(name = "passengerPrices")
    var passengerPrices: List<PassengerPrice>,
    @Json(name = "usedCalculationPrinciple")
    var usedCalculationPrinciple: ZoneCountPrinciple,
    @Json(name = "fareSet")
    var fareSet: FareSet,
    @Json(name = "tripLegInfos")
    var tripLegInfos: List<TripLegInfo>,
    @Json(name = "splitTripLegIndex")
    var splitTripLegIndex: Int? = null,
    @Json(name = "tripZoneCount")
    var tripZoneCount: Int? = null
) : Parcelable
