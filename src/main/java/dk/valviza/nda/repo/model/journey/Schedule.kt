/*
 * Carries arrival and departure times plus their delay values as offset-aware timestamps; the
 * record is read from JSON and is parcelable.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * Every field is nullable and defaults to null, so any may be missing, and the delays are
 * timestamps rather than durations.
 */
@Parcelize
data class Schedule(
    @Json(name = "arrival")
    var arrival: OffsetDateTime? = null,

    @Json(name = "departure")
    var departure: OffsetDateTime? = null,

    @Json(name = "arrivalDelay")
    var arrivalDelay: OffsetDateTime? = null,

    @Json(name = "departureDelay")
    var departureDelay: OffsetDateTime? = null
) : Parcelable
