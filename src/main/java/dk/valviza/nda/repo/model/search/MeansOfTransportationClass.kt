package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

/**
 * Values: INTERCITY_TRAIN,INTERCITY_EXPRESS_TRAIN,REGIONAL_TRAIN,OTHER_TRAINS,S_TRAIN,STANDARD_BUS,EXPRESS_BUS,OTHER_BUSSES,SPECIAL_BUS,FERRY,METRO,LIGHT_RAIL,AIRPLANE,UNKNOWN
 */

@yd4(generateAdapter = false)
enum class MeansOfTransportationClass(val value: kotlin.String) {

    @od4(name = "INTERCITY_TRAIN") INTERCITY_TRAIN("INTERCITY_TRAIN"),
    @od4(name = "INTERCITY_EXPRESS_TRAIN") INTERCITY_EXPRESS_TRAIN("INTERCITY_EXPRESS_TRAIN"),
    @od4(name = "REGIONAL_TRAIN") REGIONAL_TRAIN("REGIONAL_TRAIN"),
    @od4(name = "OTHER_TRAINS") OTHER_TRAINS("OTHER_TRAINS"),
    @od4(name = "S_TRAIN") S_TRAIN("S_TRAIN"),
    @od4(name = "STANDARD_BUS") STANDARD_BUS("STANDARD_BUS"),
    @od4(name = "EXPRESS_BUS") EXPRESS_BUS("EXPRESS_BUS"),
    @od4(name = "OTHER_BUSSES") OTHER_BUSSES("OTHER_BUSSES"),
    @od4(name = "SPECIAL_BUS") SPECIAL_BUS("SPECIAL_BUS"),
    @od4(name = "FERRY") FERRY("FERRY"),
    @od4(name = "METRO") METRO("METRO"),
    @od4(name = "LIGHT_RAIL") LIGHT_RAIL("LIGHT_RAIL"),
    @od4(name = "AIRPLANE") AIRPLANE("AIRPLANE"),
    /**
     * decode never falls back to UNKNOWN: unmatched or null input returns null.
     */
    @od4(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * Override [toString()] to return the [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    /**
     * encode accepts only this enum; a raw String such as "FERRY" returns null rather than passing
     * through.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is MeansOfTransportationClass) "$data" else null

        /**
         * Returns a valid [MeansOfTransportationClass] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): MeansOfTransportationClass? = data?.let {
          // Matching is on string form, so any object whose toString is "metro" in any case
          // decodes to METRO, including MeansOfTransportationGroup.METRO.
          val normalizedData = "$it".lowercase()
          entries.firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
