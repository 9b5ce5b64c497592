/*
 * Lists fare sets whose JSON name, value and toString output are all the same text, so a constant
 * round-trips through Moshi and through the companion helpers. decode accepts a FareSet instance
 * or any object whose toString matches a value ignoring case, and returns null for null or
 * unmatched input. encode turns a FareSet back into its value string.
 */
package dk.valviza.nda.repo.model.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class FareSet(val value: String) {
    @Json(name = "MOVIA_H")
    MOVIA_H("MOVIA_H"),

    @Json(name = "MOVIA_V")
    MOVIA_V("MOVIA_V"),

    @Json(name = "MOVIA_S")
    MOVIA_S("MOVIA_S"),

    @Json(name = "EAST")
    EAST("EAST"),

    @Json(name = "VEST_BANEN")
    VEST_BANEN("VEST_BANEN"),

    @Json(name = "SYDTRAFIK")
    SYDTRAFIK("SYDTRAFIK"),

    @Json(name = "SYDTRAFIK_TRAIN")
    SYDTRAFIK_TRAIN("SYDTRAFIK_TRAIN"),

    @Json(name = "SKJERN_VEMB_HOLSTEBRO")
    SKJERN_VEMB_HOLSTEBRO("SKJERN_VEMB_HOLSTEBRO"),

    @Json(name = "MIDTTRAFIK")
    MIDTTRAFIK("MIDTTRAFIK"),

    @Json(name = "MIDTTRAFIK_TRAIN")
    MIDTTRAFIK_TRAIN("MIDTTRAFIK_TRAIN"),

    @Json(name = "NORDJYLLANDS_TRAFIKSELSKAB")
    NORDJYLLANDS_TRAFIKSELSKAB("NORDJYLLANDS_TRAFIKSELSKAB"),

    @Json(name = "FYNBUS")
    FYNBUS("FYNBUS"),

    @Json(name = "FYNBUS_TRAIN")
    FYNBUS_TRAIN("FYNBUS_TRAIN"),

    @Json(name = "WEST_BUS")
    WEST_BUS("WEST_BUS"),

    @Json(name = "WEST_TRAIN")
    WEST_TRAIN("WEST_TRAIN"),

    @Json(name = "EAST_WEST")
    EAST_WEST("EAST_WEST"),

    @Json(name = "SHB")
    SHB("SHB"),

    @Json(name = "OERESUND")
    OERESUND("OERESUND"),

    @Json(name = "BORNHOLM")
    BORNHOLM("BORNHOLM"),

    @Json(name = "LVS")
    LVS("LVS"),

    @Json(name = "MALMO")
    MALMO("MALMO"),

    @Json(name = "MOVIA_H_MALMO")
    MOVIA_H_MALMO("MOVIA_H_MALMO"),

    @Json(name = "EAST_MALMO")
    EAST_MALMO("EAST_MALMO"),

    @Json(name = "WEST_MALMO")
    WEST_MALMO("WEST_MALMO"),

    @Json(name = "OTHER")
    OTHER("OTHER");

    /**
     * decode compares against this and encode returns it, so both helpers rely on it returning the
     * wire string.
     */
    override fun toString() = value

    companion object {
        // Matches either the enum instance itself or its value, case-insensitively
        fun decode(data: Any?): FareSet? {
            if (data == null) return null
            val rawValue = data.toString().lowercase(Locale.ROOT)
            // Whole strings are compared, so "sydtrafik" yields SYDTRAFIK and not SYDTRAFIK_TRAIN.
            return FareSet.entries.find { data == it || it.toString().lowercase(Locale.ROOT) == rawValue }
        }

        /**
         * The safe cast makes null or any non-FareSet input encode to null.
         */
        fun encode(data: kotlin.Any?) = (data as? FareSet)?.toString()
    }
}
