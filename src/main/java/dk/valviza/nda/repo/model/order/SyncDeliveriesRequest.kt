package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * expiredForMaximumHours is required; a null latestSyncDate leaves out any earlier sync point.
 */
@Parcelize
data class SyncDeliveriesRequest(
        @JsonName(name = "expiredForMaximumHours")
        var expiredForMaximumHours: Int,
        @JsonName(name = "latestSyncDate")
        var latestSyncDate: OffsetDateTime? = null
) : Parcelable
