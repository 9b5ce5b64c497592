/*
 * Holds a seat-adding request that Moshi maps to JSON under the annotated names and Android can
 * pass between components as a Parcelable.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only the two associated-seat fields may be left out; they default to null.
 */
@Parcelize
data class AddSeatsRequest (
    @Json(name = "searchResultId") var searchResultId : String,
    @Json(name = "marketingProductId") var marketingProductId: String,
    @Json(name = "count") var count : Int,
    @Json(name = "searchProductCode") var searchProductCode : String,
    @Json(name = "associatedSeatCount") var associatedSeatCount : Int? = null,
    @Json(name = "associatedSeatProductCode") var associatedSeatProductCode : String? = null,
) : Parcelable
