/*
 * Lists cancellation statuses for a stop, each constant holding the same string its @Json name
 * uses, which toString also returns.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class StopCancellationStatus(val value: kotlin.String){

    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED"),
    @Json(name = "CANCELLED_ARRIVAL")
    CANCELLED_ARRIVAL("CANCELLED_ARRIVAL"),
    @Json(name = "CANCELLED_DEPARTURE")
    CANCELLED_DEPARTURE("CANCELLED_DEPARTURE"),
    @Json(name = "OTHER")
    OTHER("OTHER");

    override fun toString(): String = value

    companion object {

        /**
         * Goes through the overridden toString, so a constant encodes to its value; anything else,
         * including null, gives null.
         */
        fun encode(data: Any?): kotlin.String? = if (data is StopCancellationStatus) "$data" else null

        /**
         * Accepts a constant or a case-insensitive string match, so "cancelled_arrival" gives
         * CANCELLED_ARRIVAL; no match gives null.
         */
        fun decode(data: Any?): StopCancellationStatus? = data?.let {
          val normalizedData = "$it".lowercase()
          entries.firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
