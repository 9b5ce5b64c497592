/*
 * Carries the parameters for a deliveries sync: an hour limit that must be given and an optional
 * latestSyncDate defaulting to null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class SyncDeliveriesRequest(
        @Json(name = "expiredForMaximumHours")
        var expiredForMaximumHours: Int,
        @Json(name = "latestSyncDate")
        var latestSyncDate: OffsetDateTime? = null
) : Parcelable
