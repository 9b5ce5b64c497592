package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Price details of an offer.
 *
 * @param bonusPoints The number of bonus points.
 * @param pricedZoneCount The number of priced zones.
 * @param maximumDuration The maximum duration.
 */
@Parcelize
data class PriceDetails(
    @Json(name = "bonusPoints") var bonusPoints: Int,
    @Json(name = "pricedZoneCount") var pricedZoneCount: Int? = null,
    @Json(name = "maximumDuration") var maximumDuration: Int? = null,
    @Json(name = "fareSet") var fareSet: FareSet? = null,
    @Json(name = "tripLegPriceInfos") var tripLegPriceInfos: List<TripLegPriceInfo>? = null
) : Parcelable {

}
