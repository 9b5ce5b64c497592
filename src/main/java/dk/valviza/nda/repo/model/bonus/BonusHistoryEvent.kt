/*
 * Parcelable JSON model of a single bonus event. Its points and status are required, and status is
 * kept as free text rather than a fixed set of values. The product title and description, and the
 * created, processed and expiry times, may each be null and default to null.
 */
package dk.valviza.nda.repo.model.bonus

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BonusHistoryEvent(
    @Json(name = "points") var points: Int,
    @Json(name = "status") var status: String,
    @Json(name = "productTitle") var productTitle: String? = null,
    @Json(name = "productDescription") var productDescription: String? = null,
    @Json(name = "createdDate") var createdDate: OffsetDateTime? = null,
    @Json(name = "processedDate") var processedDate: OffsetDateTime? = null,
    @Json(name = "expiryDate") var expiryDate: OffsetDateTime? = null
): Parcelable
