/*
 * Holds a response status and its lines; @Parcelize generates the Parcel writing and reading code.
 */
package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class TravelTimeGuaranteeSearchResponse(
    @Json(name = "status") var status: String,
    @Json(name = "lines") var lines: List<Line>
) : Parcelable
