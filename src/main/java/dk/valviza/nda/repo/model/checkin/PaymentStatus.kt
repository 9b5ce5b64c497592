/*
 * Carries one order's payment status, meaning its timestamp, PaymentState and optional extra text,
 * mapped to JSON fields by Moshi and passed between Android components as a Parcelable.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PaymentStatus (

    @Json(name = "timestamp")
    var timestamp: OffsetDateTime,

    @Json(name = "orderId")
    var orderId: String,

    @Json(name = "state")
    var state: PaymentState,

    @Json(name = "additionalStatusText")
    var additionalStatusText: String? = null

) : Parcelable
