/*
 * Models one trip search result that Moshi maps from JSON by the @Json keys, and that Android can
 * pass between components as a Parcelable.
 */
package dk.valviza.nda.repo.model.search

import android.os.Parcelable
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The first four properties must be given, while the last five default to null when omitted; every
 * property is a var, so it can still be changed after construction.
 */
@Parcelize
data class Trip(
    @Json(name = "id")
    var id: UUID,

    @Json(name = "reconstructionContext")
    var reconstructionContext: String,

    @Json(name = "expiresOn")
    var expiresOn: OffsetDateTime,

    @Json(name = "messages")
    var messages: List<Message>,

    @Json(name = "date")
    var date: LocalDate? = null,

    @Json(name = "changeCount")
    var changeCount: Int? = null,

    @Json(name = "duration")
    var duration: String? = null,

    @Json(name = "tripLegs")
    var tripLegs: List<TripLeg>? = null,

    @Json(name = "serviceDays")
    var serviceDays: ServiceDays? = null,
) : Parcelable
