/*
 * Parcelable Moshi model pairing an OffsetDateTime timestamp with a list of Delivery records;
 * neither field accepts null.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime

@kotlinx.parcelize.Parcelize
data class QueryDeliveriesResponse(
    @Json(name = "timestamp") var timestamp: OffsetDateTime,
    @Json(name = "deliveries") var deliveries: List<Delivery>
): Parcelable
