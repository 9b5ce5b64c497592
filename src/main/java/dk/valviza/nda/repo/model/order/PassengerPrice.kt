/*
 * Models one passenger's priced entry from the order JSON, linking its price to passenger details
 * and summary lines.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code; payingPassengerCount and totalPrice stay null unless
 * supplied.
 */
@Parcelize
data class PassengerPrice(

    @Json(name = "price")
    var price: Int,

    @Json(name = "passengerPriceInfo")
    var passengerPriceInfo: PassengerPriceInfo,

    @Json(name = "summarySpecifications")
    var summarySpecifications: List<SummarySpecification>,

    @Json(name = "payingPassengerCount")
    var payingPassengerCount: Int? = null,

    @Json(name = "totalPrice")
    var totalPrice: Int? = null

) : Parcelable
