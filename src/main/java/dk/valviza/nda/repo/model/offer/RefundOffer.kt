/*
 * Holds one refund offer as read from JSON: its id, status, price and confirmation time, each
 * nullable and null by default.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RefundOffer(

    @Json(name = "refundOfferId")
    var refundOfferId: UUID? = null,

    @Json(name = "status")
    var status: RefundStatus? = null,

    @Json(name = "refundPrice")
    var refundPrice: Price? = null,

    @Json(name = "confirmedOn")
    var confirmedOn: OffsetDateTime? = null,

) : Parcelable
