package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Only name and type are required; id, stopId and coordinate default to null, so a stop may lack
 * any of them.
 */
@Parcelize
data class StopLocation(
        @JsonName(name = "name")
        var name: String,
        @JsonName(name = "type")
        var type: LocationType,
        @JsonName(name = "id")
        var id: String? = null,
        @JsonName(name = "stopId")
        var stopId: Int? = null,
        @JsonName(name = "coordinate")
        var coordinate: Coordinate? = null
) : Parcelable
