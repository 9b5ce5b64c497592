package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: TRAIN,S_TRAIN,BUS,METRO,LIGHT_RAIL,FERRY,OTHER
 */

@JsonClass(generateAdapter = false)
enum class MeansOfTransportationGroup(val value: kotlin.String) {

    @Json(name = "TRAIN") TRAIN("TRAIN"),
    @Json(name = "S_TRAIN") S_TRAIN("S_TRAIN"),
    @Json(name = "BUS") BUS("BUS"),
    @Json(name = "METRO") METRO("METRO"),
    @Json(name = "LIGHT_RAIL") LIGHT_RAIL("LIGHT_RAIL"),
    @Json(name = "FERRY") FERRY("FERRY"),
    /**
     * Unmatched input decodes to null, never to OTHER.
     */
    @Json(name = "OTHER") OTHER("OTHER");

    /**
     * Override [toString()] to return the [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is MeansOfTransportationGroup) "$data" else null

        /**
         * Returns a valid [MeansOfTransportationGroup] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): MeansOfTransportationGroup? = data?.let {
          // Both sides are compared through toString, so changing a value string changes what
          // decode accepts as well as what encode emits.
          val normalizedData = "$it".lowercase()
          entries.firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
