package dk.valviza.nda.repo.model.checkin

import java.util.Locale

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

/**
 * Each constant's wire name, annotation name and enum name are identical, so decode's
 * case-insensitive toString match also accepts the constant name.
 */
@yd4(generateAdapter = false)
enum class FareSet(val value: kotlin.String) {
    @od4(name = "MOVIA_H") MOVIA_H("MOVIA_H"),
    @od4(name = "MOVIA_V") MOVIA_V("MOVIA_V"),
    @od4(name = "MOVIA_S") MOVIA_S("MOVIA_S"),
    @od4(name = "EAST") EAST("EAST"),
    @od4(name = "VEST_BANEN") VEST_BANEN("VEST_BANEN"),
    @od4(name = "SYDTRAFIK") SYDTRAFIK("SYDTRAFIK"),
    @od4(name = "SYDTRAFIK_TRAIN") SYDTRAFIK_TRAIN("SYDTRAFIK_TRAIN"),
    @od4(name = "SKJERN_VEMB_HOLSTEBRO") SKJERN_VEMB_HOLSTEBRO("SKJERN_VEMB_HOLSTEBRO"),
    @od4(name = "MIDTTRAFIK") MIDTTRAFIK("MIDTTRAFIK"),
    @od4(name = "MIDTTRAFIK_TRAIN") MIDTTRAFIK_TRAIN("MIDTTRAFIK_TRAIN"),
    @od4(name = "NORDJYLLANDS_TRAFIKSELSKAB") NORDJYLLANDS_TRAFIKSELSKAB("NORDJYLLANDS_TRAFIKSELSKAB"),
    @od4(name = "FYNBUS") FYNBUS("FYNBUS"),
    @od4(name = "FYNBUS_TRAIN") FYNBUS_TRAIN("FYNBUS_TRAIN"),
    @od4(name = "WEST_BUS") WEST_BUS("WEST_BUS"),
    @od4(name = "WEST_TRAIN") WEST_TRAIN("WEST_TRAIN"),
    @od4(name = "EAST_WEST") EAST_WEST("EAST_WEST"),
    @od4(name = "SHB") SHB("SHB"),
    @od4(name = "OERESUND") OERESUND("OERESUND"),
    @od4(name = "BORNHOLM") BORNHOLM("BORNHOLM"),
    @od4(name = "LVS") LVS("LVS"),
    @od4(name = "MALMO") MALMO("MALMO"),
    @od4(name = "MOVIA_H_MALMO") MOVIA_H_MALMO("MOVIA_H_MALMO"),
    @od4(name = "EAST_MALMO") EAST_MALMO("EAST_MALMO"),
    @od4(name = "WEST_MALMO") WEST_MALMO("WEST_MALMO"),
    @od4(name = "OTHER") OTHER("OTHER");

    /**
     * Returns the wire value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Null input yields null, and any string matching no constant ignoring case also yields
         * null rather than throwing; e.g. "movia_h" decodes to MOVIA_H.
         */
        fun decode(data: Any?) = data?.let {
            val dataLowerCase = data.toString().lowercase(Locale.ROOT)
            entries.firstOrNull {
                // An actual FareSet instance matches by identity before any string comparison.
                data == it ||
                    dataLowerCase == it.toString().lowercase(Locale.ROOT)
            }
        }

        /**
         * Anything that is not a FareSet, including a raw string, encodes to null.
         */
        fun encode(data: Any?) = (data as? FareSet)?.let { it.value }
    }
}
