/*
 * Groups a list of SeatSelection entries under one search result id and one marketing product id,
 * read from JSON by Moshi and Parcelable.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class SeatSelectionResponse(
    @Json(name = "searchResultId")
    var searchResultId: String,
    @Json(name = "marketingProductId")
    var marketingProductId : String,
    @Json(name = "seatSelections")
    var seatSelections: List<SeatSelection>
) : Parcelable
