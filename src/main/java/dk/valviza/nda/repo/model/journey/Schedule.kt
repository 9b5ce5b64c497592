package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4
import java.time.OffsetDateTime

/**
 * Every time is nullable, so a stop may lack arrival or departure, and the delay fields hold times
 * rather than durations.
 */
@Parcelize
data class Schedule(
    @od4(name = "arrival")
    var arrival: OffsetDateTime? = null,

    @od4(name = "departure")
    var departure: OffsetDateTime? = null,

    @od4(name = "arrivalDelay")
    var arrivalDelay: OffsetDateTime? = null,

    @od4(name = "departureDelay")
    var departureDelay: OffsetDateTime? = null
) : Parcelable
