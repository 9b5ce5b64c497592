package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Only endDate and datesBoundaries may be absent. Results with no journeys still carry an empty
 * list, never null.
 */
@Parcelize
data class JourneysResult constructor(
    @od4(name = "origin") var origin: Location,
    @od4(name = "startDate") var startDate: OffsetDateTime,
    @od4(name = "destination") var destination: Location,
    @od4(name = "journeys") var journeys: List<Journey>,
    @od4(name = "searchPaginationState") var searchPaginationState: Map<String, SingleSearchPaginationState>,
    @od4(name = "endDate") var endDate: OffsetDateTime? = null,
    @od4(name = "datesBoundaries") var datesBoundaries: DatesBoundaries? = null
) : Parcelable
