/*
 * Carries price data mapped from JSON by Moshi through the Json names; only price is required,
 * each other field defaults to null when absent, and Parcelize lets instances travel in Android
 * bundles.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PassengerPrice (

    @Json(name = "price")                    var price: Int,
    @Json(name = "priceDynamicGroupId")      var priceDynamicGroupId: Int? = null,
    @Json(name = "tariffCode")               var tariffCode: String? = null,
    @Json(name = "summarySpecifications")    var summarySpecifications: List<SummarySpecification>? = null,
    @Json(name = "bonusPoints")              var bonusPoints: Int? = null,
    @Json(name = "dynamicPriceInfos")        var dynamicPriceInfos: List<DynamicPriceInfo>? = null

) : Parcelable
