/*
 * Lists the broad transport categories, with each constant's name, @Json name and value spelled
 * the same. encode and decode convert between constants and that text, ignoring case and returning
 * null for no match.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MeansOfTransportationGroup(val value: String) {

    @Json(name = "TRAIN")
    TRAIN("TRAIN"),

    @Json(name = "S_TRAIN")
    S_TRAIN("S_TRAIN"),

    @Json(name = "BUS")
    BUS("BUS"),

    @Json(name = "METRO")
    METRO("METRO"),

    @Json(name = "LIGHT_RAIL")
    LIGHT_RAIL("LIGHT_RAIL"),

    @Json(name = "FERRY")
    FERRY("FERRY"),

    @Json(name = "OTHER")
    OTHER("OTHER");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?) = if (data is MeansOfTransportationGroup) "$data" else null
        /**
         * Example: "metro" decodes to METRO, while "TRAM" decodes to null, not OTHER.
         */
        fun decode(data: Any?) = data?.let { entries.firstOrNull { data == it || "$it".lowercase() == "$data".lowercase() } }
    }
}
