/*
 * Pairs an Int price with a SummarySpecificationType naming which price or add-on it is.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class SummarySpecification(
        @Json(name = "price")
        var price: Int,
        @Json(name = "type")
        var type: SummarySpecificationType
) : Parcelable
