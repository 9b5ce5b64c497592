/*
 * Pairs a battery level with its offset-aware timestamp, decoded by Moshi and Parcelable for
 * Android components.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BatteryStatus(
    @Json(name = "timestamp") var timestamp: OffsetDateTime,
    @Json(name = "level") var level: Double
) : Parcelable
