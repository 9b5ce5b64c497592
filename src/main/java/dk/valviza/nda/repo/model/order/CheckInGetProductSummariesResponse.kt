/*
 * Wraps the required list of product summary entries read from the productSummaries JSON key,
 * parcelable between Android components.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
@Suppress("PropertyName")
data class CheckInGetProductSummariesResponse(
    @Json(name = "productSummaries")
    var productSummaries: List<ProductSummaryEntry>,
) : Parcelable {}
