package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelable so a priced trip can pass between Android components intact; each field's @Json name
 * gives its serialized key. The two trailing nullable fields default to null, so data lacking them
 * still builds an instance.
 */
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
    var tripZoneCount: Int? = null,
) : Parcelable
