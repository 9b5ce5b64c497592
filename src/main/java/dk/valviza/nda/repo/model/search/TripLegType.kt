/*
 * Names how a trip leg is travelled, such as by public transport or on foot. toString and encode
 * return the wire string.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TripLegType(val value: kotlin.String) {
    @Json(name = "PUBLIC_TRANSPORT") PUBLIC_TRANSPORT("PUBLIC_TRANSPORT"),
    @Json(name = "WALK") WALK("WALK"),
    @Json(name = "BIKE_RIDE") BIKE_RIDE("BIKE_RIDE"),
    @Json(name = "CAR_RIDE") CAR_RIDE("CAR_RIDE"),
    @Json(name = "TAXI_RIDE") TAXI_RIDE("TAXI_RIDE");

    override fun toString(): kotlin.String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is TripLegType) "$data" else null
        /**
         * Matches a constant directly or by its text in any case, so "Walk" gives WALK; anything
         * unmatched gives null.
         */
        fun decode(data: kotlin.Any?): TripLegType? = data?.let {
            val dataStr = "$it".lowercase()
            entries.firstOrNull { entry -> it == entry || dataStr == "$entry".lowercase() }
        }
    }
}
