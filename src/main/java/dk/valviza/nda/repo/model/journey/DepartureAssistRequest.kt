/*
 * Carries an order id, starting zone and start time under their JSON keys, parcelable for passing
 * between Android components.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import java.time.OffsetDateTime

@Parcelize
data class DepartureAssistRequest(
    @Json(name = "orderId") var orderId: String,
    @Json(name = "fromZone") var fromZone: String,
    @Json(name = "startDate") var startDate: OffsetDateTime,
) : Parcelable
