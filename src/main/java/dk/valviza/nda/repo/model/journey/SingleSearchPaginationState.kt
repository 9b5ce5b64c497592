/*
 * Pairs a search result id with a list of marketing product ids, mapped to same-named JSON keys
 * and Parcelable.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class SingleSearchPaginationState(
    @Json(name = "searchResultId")
    var searchResultId: String,
    @Json(name = "marketingProductIds")
    var marketingProductIds: List<String>
) : Parcelable
