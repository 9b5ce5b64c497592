/*
 * Holds an activation's validity window as a Parcelable value that Moshi maps to and from JSON.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Activation(

        @Json(name = "validFrom")
        var validFrom: OffsetDateTime,

        @Json(name = "validTo")
        var validTo: OffsetDateTime

) : Parcelable {
    /**
     * Checks only validTo against the current clock; validFrom is ignored, and a validTo equal to
     * now counts as expired.
     */
    val isNotExpired: Boolean
        get() = validTo.isAfter(OffsetDateTime.now())
}
