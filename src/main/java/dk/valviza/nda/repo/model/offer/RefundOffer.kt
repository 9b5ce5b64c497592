package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Every field is nullable with a null default, so an offer can be built or parsed with any of them
 * absent.
 */
@Parcelize
data class RefundOffer(

    @od4(name = "refundOfferId")
    var refundOfferId: UUID? = null,

    @od4(name = "status")
    var status: RefundStatus? = null,

    @od4(name = "refundPrice")
    var refundPrice: Price? = null,

    @od4(name = "confirmedOn")
    var confirmedOn: OffsetDateTime? = null,

) : Parcelable
