package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * Request body for adding seats to a search result. The associated seat fields are optional and
 * default to null, so callers may omit them entirely.
 */
@Parcelize
data class AddSeatsRequest (
    @SerializedName(name = "searchResultId") var searchResultId : String,
    @SerializedName(name = "marketingProductId") var marketingProductId: String,
    @SerializedName(name = "count") var count : Int,
    @SerializedName(name = "searchProductCode") var searchProductCode : String,
    @SerializedName(name = "associatedSeatCount") var associatedSeatCount : Int? = null,
    @SerializedName(name = "associatedSeatProductCode") var associatedSeatProductCode : String? = null,
) : Parcelable
