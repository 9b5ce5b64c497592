/*
 * Pairs an integer price with a SummarySpecificationType, mapped from JSON by Moshi and Parcelable
 * through Parcelize.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummarySpecification(
        @Json(name = "price")
        var price: Int,
        @Json(name = "type")
        var type: SummarySpecificationType
) : Parcelable
