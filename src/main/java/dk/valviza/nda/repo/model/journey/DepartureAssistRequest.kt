package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4
import java.time.OffsetDateTime

/**
 * Every field is non-null and has no default, so a request always names an order, a zone and a
 * start.
 */
@Parcelize
data class DepartureAssistRequest(
    @od4(name = "orderId") var orderId: String,
    @od4(name = "fromZone") var fromZone: String,
    @od4(name = "startDate") var startDate: OffsetDateTime,
) : Parcelable
