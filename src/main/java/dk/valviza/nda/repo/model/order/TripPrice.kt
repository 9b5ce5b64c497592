package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelable so a priced trip can pass between Android components intact; each field's od4 name
 * gives its serialized key. The two trailing nullable fields default to null, so data lacking them
 * still builds an instance.
 */
@Parcelize
data class TripPrice(
    @od4(name = "price")
    var price: Int,
    @od4(name = "pricedZones")
    var pricedZones: List<Int>,
    @od4(name = "pricedZoneCount")
    var pricedZoneCount: Int,
    @od4(name = "zoneCount")
    var zoneCount: Int,
    @od4(name = "passengerPrices")
    var passengerPrices: List<PassengerPrice>,
    @od4(name = "usedCalculationPrinciple")
    var usedCalculationPrinciple: ZoneCountPrinciple,
    @od4(name = "fareSet")
    var fareSet: FareSet,
    @od4(name = "tripLegInfos")
    var tripLegInfos: List<TripLegInfo>,
    @od4(name = "splitTripLegIndex")
    var splitTripLegIndex: Int? = null,
    @od4(name = "tripZoneCount")
    var tripZoneCount: Int? = null,
) : Parcelable
