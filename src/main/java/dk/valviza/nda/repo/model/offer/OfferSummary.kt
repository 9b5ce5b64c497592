package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

@Parcelize
data class OfferSummary(
    @od4(name = "minimalPrice")

    var minimalPrice: Price,
    @od4(name = "overallServiceClass")

    var overallServiceClass: ServiceClass,
    @od4(name = "overallFlexibility")

    var overallFlexibility: Flexibility,
    @od4(name = "overallTravelClass")

    var overallTravelClass: TravelClass? = null,
    @od4(name = "overallAccommodationType")

    var overallAccommodationType: AccommodationType? = AccommodationType.SEAT,
    @od4(name = "overallAccommodationSubType")

    var overallAccommodationSubType: AccommodationSubType? = AccommodationSubType.ANY_SEAT
) : Parcelable
