package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Parcelable, so every nested type, Transport, Ticket and the others, must be Parcelable too.
 * Ticket, delivery, startTimestamp and passengersOnTrip default to null when missing.
 */
@Parcelize
data class SessionData(
    @JsonName(name = "session")
    var session: Session,

    @JsonName(name = "transports")
    var transports: List<Transport>,

    @JsonName(name = "ticket")
    var ticket: Ticket? = null,

    @JsonName(name = "delivery")
    var delivery: Delivery? = null,

    @JsonName(name = "startTimestamp")
    var startTimestamp: OffsetDateTime? = null,

    @JsonName(name = "passengersOnTrip")
    var passengersOnTrip: PassengersOnTrip? = null

    ): Parcelable
