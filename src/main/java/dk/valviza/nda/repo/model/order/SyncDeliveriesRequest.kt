/*
 * Carries a required expiredForMaximumHours count and a latestSyncDate, which is optional and
 * defaults to null.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class SyncDeliveriesRequest(
        @Json(name = "expiredForMaximumHours")
        var expiredForMaximumHours: Int,
        @Json(name = "latestSyncDate")
        var latestSyncDate: OffsetDateTime? = null
) : Parcelable
