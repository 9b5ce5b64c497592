/*
 * Lists the fare sets as an enum that Moshi reads and writes through each constant's @Json name,
 * and each name is the same as its wire string. toString returns that wire string, and the
 * companion's decode and encode turn loosely typed values into constants and back. Both helpers
 * return null when they find no match rather than throwing.
 */
package dk.valviza.nda.repo.model.checkin

import java.util.Locale

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FareSet(val value: kotlin.String) {
    @Json(name = "MOVIA_H") MOVIA_H("MOVIA_H"),
    @Json(name = "MOVIA_V") MOVIA_V("MOVIA_V"),
    @Json(name = "MOVIA_S") MOVIA_S("MOVIA_S"),
    @Json(name = "EAST") EAST("EAST"),
    @Json(name = "VEST_BANEN") VEST_BANEN("VEST_BANEN"),
    @Json(name = "SYDTRAFIK") SYDTRAFIK("SYDTRAFIK"),
    @Json(name = "SYDTRAFIK_TRAIN") SYDTRAFIK_TRAIN("SYDTRAFIK_TRAIN"),
    @Json(name = "SKJERN_VEMB_HOLSTEBRO") SKJERN_VEMB_HOLSTEBRO("SKJERN_VEMB_HOLSTEBRO"),
    @Json(name = "MIDTTRAFIK") MIDTTRAFIK("MIDTTRAFIK"),
    @Json(name = "MIDTTRAFIK_TRAIN") MIDTTRAFIK_TRAIN("MIDTTRAFIK_TRAIN"),
    @Json(name = "NORDJYLLANDS_TRAFIKSELSKAB") NORDJYLLANDS_TRAFIKSELSKAB("NORDJYLLANDS_TRAFIKSELSKAB"),
    @Json(name = "FYNBUS") FYNBUS("FYNBUS"),
    @Json(name = "FYNBUS_TRAIN") FYNBUS_TRAIN("FYNBUS_TRAIN"),
    @Json(name = "WEST_BUS") WEST_BUS("WEST_BUS"),
    @Json(name = "WEST_TRAIN") WEST_TRAIN("WEST_TRAIN"),
    @Json(name = "EAST_WEST") EAST_WEST("EAST_WEST"),
    @Json(name = "SHB") SHB("SHB"),
    @Json(name = "OERESUND") OERESUND("OERESUND"),
    @Json(name = "BORNHOLM") BORNHOLM("BORNHOLM"),
    @Json(name = "LVS") LVS("LVS"),
    @Json(name = "MALMO") MALMO("MALMO"),
    @Json(name = "MOVIA_H_MALMO") MOVIA_H_MALMO("MOVIA_H_MALMO"),
    @Json(name = "EAST_MALMO") EAST_MALMO("EAST_MALMO"),
    @Json(name = "WEST_MALMO") WEST_MALMO("WEST_MALMO"),
    @Json(name = "OTHER") OTHER("OTHER");

    /**
     * Returns the wire value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Returns null for null input; otherwise it takes the first entry that equals data or
         * whose wire value matches data.toString() ignoring case, so "movia_h" gives MOVIA_H,
         * while an unknown string gives null, not OTHER.
         */
        fun decode(data: Any?) = data?.let {
            // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
            val dataLowerCase = data.toString().lowercase(Locale.ROOT)
            entries.firstOrNull {
                data == it ||
                    dataLowerCase == it.toString().lowercase(Locale.ROOT)
            }
        }

        /**
         * Only a FareSet input yields its wire string; any other type, a plain String included,
         * gives null.
         */
        fun encode(data: Any?) = (data as? FareSet)?.let { it.value }
    }
}
