package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * Reply to an add-seats request. Prices are whole integers with a separate currency code;
 * bonusPoints and relatedSeats stay null when absent. Parcelable, so it can be passed between
 * Android components.
 */
@Parcelize
data class AddSeatsResponse (
    @SerializedName(name = "searchResultId") var searchResultId : String,
    @SerializedName(name = "searchProductCode") var searchProductCode : String,
    @SerializedName(name = "code") var code : String,
    @SerializedName(name = "name") var name : String,
    @SerializedName(name = "count") var count : Int,
    @SerializedName(name = "seatPrice") var seatPrice : Int,
    @SerializedName(name = "totalPrice") var totalPrice : Int,
    @SerializedName(name = "currency") var currency : String,
    @SerializedName(name = "marketingProductId") var marketingProductId: String,
    @SerializedName(name = "bonusPoints") var bonusPoints : Int? = null,
    @SerializedName(name = "relatedSeats") var relatedSeats : List<RelatedSeats>? = null,
) : Parcelable
