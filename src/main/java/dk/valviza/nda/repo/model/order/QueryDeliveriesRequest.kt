/*
 * Carries a delivery query of filter clauses, sorts, an offset and a limit, serialized through
 * Moshi and parcelable.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so QueryDeliveriesRequest() builds a request with none of the four
 * set.
 */
@Parcelize
data class QueryDeliveriesRequest(
    @Json(name = "filterClauses")
    var filterClauses: List<DeliveryFilterClause>? = null,
    @Json(name = "sorts")
    var sorts: List<DeliverySort>? = null,
    @Json(name = "offset")
    var offset: Int? = null,
    @Json(name = "limit")
    var limit: Int? = null
) : Parcelable
