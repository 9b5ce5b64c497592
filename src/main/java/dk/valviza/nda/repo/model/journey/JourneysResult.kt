/*
 * Holds a journey search response: origin, destination, start date, the journeys found and
 * pagination state keyed by string, with end date and date boundaries optional and null by
 * default. Moshi reads fields by @Json name, and Parcelize lets the object pass in Android
 * bundles.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class JourneysResult constructor(
    @Json(name = "origin") var origin: Location,
    @Json(name = "startDate") var startDate: OffsetDateTime,
    @Json(name = "destination") var destination: Location,
    @Json(name = "journeys") var journeys: List<Journey>,
    @Json(name = "searchPaginationState") var searchPaginationState: Map<String, SingleSearchPaginationState>,
    @Json(name = "endDate") var endDate: OffsetDateTime? = null,
    @Json(name = "datesBoundaries") var datesBoundaries: DatesBoundaries? = null
) : Parcelable
