/*
 * Enumerates fare sets, each carrying a string value identical to its constant name and its Moshi
 * @Json name, so the same text is used on the wire, by toString and by the companion helpers.
 * Moshi converts JSON through the @Json names, while encode and decode offer a looser conversion
 * for arbitrary values. decode lowercases both sides with Locale.ROOT before comparing, so
 * "movia_h" and "MOVIA_H" both yield MOVIA_H.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Traffic company
 *
 * Values: MOVIA_H,MOVIA_V,MOVIA_S,EAST,VEST_BANEN,SYDTRAFIK,SYDTRAFIK_TRAIN,SKJERN_VEMB_HOLSTEBRO,MIDTTRAFIK,MIDTTRAFIK_TRAIN,NORDJYLLANDS_TRAFIKSELSKAB,FYNBUS,FYNBUS_TRAIN,WEST_BUS,WEST_TRAIN,EAST_WEST,SHB,OERESUND,BORNHOLM,LVS,MALMO,MOVIA_H_MALMO,EAST_MALMO,WEST_MALMO,MOVIA_H_BORNHOLM,EAST_BORNHOLM,WEST_BORNHOLM,OTHER
 */

@JsonClass(generateAdapter = false)
enum class FareSet(val value: String) {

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
    @Json(name = "MOVIA_H_BORNHOLM") MOVIA_H_BORNHOLM("MOVIA_H_BORNHOLM"),
    @Json(name = "EAST_BORNHOLM") EAST_BORNHOLM("EAST_BORNHOLM"),
    @Json(name = "WEST_BORNHOLM") WEST_BORNHOLM("WEST_BORNHOLM"),
    /**
     * OTHER is an ordinary entry: decode does not fall back to it, so unmatched input still
     * returns null.
     */
    @Json(name = "OTHER") OTHER("OTHER");

    override fun toString(): String = value

    companion object {
        /**
         * Returns the value string for a FareSet, for example "OERESUND", and null for any other
         * type, including a plain String.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is FareSet) "$data" else null

        // Matches the same instance or the case-insensitive string form
        fun decode(data: kotlin.Any?): FareSet? = data?.let {
            val normalizedData = "$it".lowercase(Locale.ROOT)
            // All values differ even after lowercasing, so at most one entry can match and entry
            // order does not change the result.
            entries.firstOrNull { value -> it == value || normalizedData == "$value".lowercase(Locale.ROOT) }
        }
    }
}
