package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * Price details of an offer.
 *
 * @param bonusPoints The number of bonus points.
 * @param pricedZoneCount The number of priced zones.
 * @param maximumDuration The maximum duration.
 */
@Parcelize
data class PriceDetails(
    @SerializedName(name = "bonusPoints") var bonusPoints: Int,
    @SerializedName(name = "pricedZoneCount") var pricedZoneCount: Int? = null,
    @SerializedName(name = "maximumDuration") var maximumDuration: Int? = null,
    @SerializedName(name = "fareSet") var fareSet: FareSet? = null,
    @SerializedName(name = "tripLegPriceInfos") var tripLegPriceInfos: List<TripLegPriceInfo>? = null
) : Parcelable {

}
