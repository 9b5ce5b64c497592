package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * Price fields are whole numbers; payingPassengerCount and totalPrice may be absent and stay null
 * rather than zero.
 */
@Parcelize
data class PassengerPrice(

    @SerializedName(name = "price")
    var price: Int,

    @SerializedName(name = "passengerPriceInfo")
    var passengerPriceInfo: PassengerPriceInfo,

    @SerializedName(name = "summarySpecifications")
    var summarySpecifications: List<SummarySpecification>,

    @SerializedName(name = "payingPassengerCount")
    var payingPassengerCount: Int? = null,

    @SerializedName(name = "totalPrice")
    var totalPrice: Int? = null

) : Parcelable
