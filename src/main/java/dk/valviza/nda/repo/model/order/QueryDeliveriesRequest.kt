package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * All fields default to null, so an empty request builds; offset and limit go unchecked.
 */
@Parcelize
data class QueryDeliveriesRequest(
    @JsonName(name = "filterClauses")
    var filterClauses: List<DeliveryFilterClause>? = null,
    @JsonName(name = "sorts")
    var sorts: List<DeliverySort>? = null,
    @JsonName(name = "offset")
    var offset: Int? = null,
    @JsonName(name = "limit")
    var limit: Int? = null
) : Parcelable
