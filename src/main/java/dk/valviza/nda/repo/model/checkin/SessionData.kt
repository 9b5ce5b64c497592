/*
 * Bundles a session with its transports and optional ticket, delivery, start time and passenger
 * count, read from JSON by Moshi names and parcelable for Android.
 */
package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only session and transports are required, though transports may be an empty list.
 */
@Parcelize
data class SessionData(
    @Json(name = "session")
    var session: Session,

    @Json(name = "transports")
    var transports: List<Transport>,

    @Json(name = "ticket")
    var ticket: Ticket? = null,

    @Json(name = "delivery")
    var delivery: Delivery? = null,

    @Json(name = "startTimestamp")
    var startTimestamp: OffsetDateTime? = null,

    @Json(name = "passengersOnTrip")
    var passengersOnTrip: PassengersOnTrip? = null

    ): Parcelable
