/*
 * Operator lists transport operators as an enum that Moshi reads and writes through each entry's
 * @Json name, while the companion's decode and encode convert loosely typed values to and from
 * entries. Both conversions go through toString, which returns the entry's value, so the same text
 * serves for matching on the way in and for output on the way out. decode accepts either an
 * Operator or any object whose text matches an entry's value ignoring case, and returns null when
 * nothing matches. encode only turns Operator instances into their string.
 */
package dk.valviza.nda.repo.model.order

import java.util.Locale
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Each entry's @Json name, constructor value and constant name are the same string. decode
 * compares against value, and the annotation names the same text on the wire. A new operator needs
 * all three to match, or one path will stop recognising it.
 */
@JsonClass(generateAdapter = false)
enum class Operator(val value: String) {


    @Json(name = "ARRIVA_TOG")
    ARRIVA_TOG("ARRIVA_TOG"),
    @Json(name = "BORNHOLMS_TRAFIK")
    BORNHOLMS_TRAFIK("BORNHOLMS_TRAFIK"),
    @Json(name = "BUSSE_DB")
    BUSSE_DB("BUSSE_DB"),
    @Json(name = "CESKE_DRAHY_A_S")
    CESKE_DRAHY_A_S("CESKE_DRAHY_A_S"),
    @Json(name = "DB_VERTRIEB_GMBH")
    DB_VERTRIEB_GMBH("DB_VERTRIEB_GMBH"),
    @Json(name = "DSB")
    DSB("DSB"),
    @Json(name = "DSB_OERESUND")
    DSB_OERESUND("DSB_OERESUND"),
    @Json(name = "DSB_S_TOG")
    DSB_S_TOG("DSB_S_TOG"),
    @Json(name = "DSB_AARHUS_NAERBANE_A_S")
    DSB_AARHUS_NAERBANE_A_S("DSB_AARHUS_NAERBANE_A_S"),
    @Json(name = "FLIXBUS")
    FLIXBUS("FLIXBUS"),
    @Json(name = "FYNBUS")
    FYNBUS("FYNBUS"),
    @Json(name = "FYNTOG")
    FYNTOG("FYNTOG"),
    @Json(name = "FANOE_KOMMUNE")
    FANOE_KOMMUNE("FANOE_KOMMUNE"),
    @Json(name = "AEROE_FAERGERNE")
    AEROE_FAERGERNE("AEROE_FAERGERNE"),
    @Json(name = "SVENDBORG_HAVN_FAERGE_OG_SUNDFART")
    SVENDBORG_HAVN_FAERGE_OG_SUNDFART("SVENDBORG_HAVN_FAERGE_OG_SUNDFART"),
    @Json(name = "FAERGEFARTEN_OROE_HOLBAEK")
    FAERGEFARTEN_OROE_HOLBAEK("FAERGEFARTEN_OROE_HOLBAEK"),
    @Json(name = "HUNDESTED_ROERVIG_FAERGEFART_A_S")
    HUNDESTED_ROERVIG_FAERGEFART_A_S("HUNDESTED_ROERVIG_FAERGEFART_A_S"),
    @Json(name = "GRENAA_ANHOLT_FAERGEFART")
    GRENAA_ANHOLT_FAERGEFART("GRENAA_ANHOLT_FAERGEFART"),
    @Json(name = "AEROEXPRESSEN_A_S")
    AEROEXPRESSEN_A_S("AEROEXPRESSEN_A_S"),
    @Json(name = "SEJEROEBUGTENS_FAERGER")
    SEJEROEBUGTENS_FAERGER("SEJEROEBUGTENS_FAERGER"),
    @Json(name = "OE_FAERGEN")
    OE_FAERGEN("OE_FAERGEN"),
    @Json(name = "STRYNOE_FAERGEN")
    STRYNOE_FAERGEN("STRYNOE_FAERGEN"),
    @Json(name = "SAMSOE_REDERI")
    SAMSOE_REDERI("SAMSOE_REDERI"),
    @Json(name = "GOSHUTTLE")
    GOSHUTTLE("GOSHUTTLE"),
    @Json(name = "GRAAHUNDBUS")
    GRAAHUNDBUS("GRAAHUNDBUS"),
    @Json(name = "MOVIA")
    MOVIA("MOVIA"),
    @Json(name = "JOHNS_TURISTFART")
    JOHNS_TURISTFART("JOHNS_TURISTFART"),
    @Json(name = "MIDTTRAFIK")
    MIDTTRAFIK("MIDTTRAFIK"),
    @Json(name = "MOLS_LINIEN")
    MOLS_LINIEN("MOLS_LINIEN"),
    @Json(name = "METROSELSKABET")
    METROSELSKABET("METROSELSKABET"),
    @Json(name = "MAV_START_VASUTI")
    MAV_START_VASUTI("MAV_START_VASUTI"),
    @Json(name = "FAERGEN")
    FAERGEN("FAERGEN"),
    @Json(name = "NT")
    NT("NT"),
    @Json(name = "RUTE_700")
    RUTE_700("RUTE_700"),
    @Json(name = "SYDTRAFIK")
    SYDTRAFIK("SYDTRAFIK"),
    @Json(name = "REJSEPLANEN")
    REJSEPLANEN("REJSEPLANEN"),
    @Json(name = "THYBOROEN_AGGER_FAERGEFART")
    THYBOROEN_AGGER_FAERGEFART("THYBOROEN_AGGER_FAERGEFART"),
    @Json(name = "SAMSOE_BUS")
    SAMSOE_BUS("SAMSOE_BUS"),
    @Json(name = "SWISS_FEDERAL_RAILWAYS")
    SWISS_FEDERAL_RAILWAYS("SWISS_FEDERAL_RAILWAYS"),
    @Json(name = "SCANDLINES")
    SCANDLINES("SCANDLINES"),
    @Json(name = "SJ")
    SJ("SJ"),
    @Json(name = "SLESVIG_TAKSOMRAADE")
    SLESVIG_TAKSOMRAADE("SLESVIG_TAKSOMRAADE"),
    @Json(name = "SPORVEJSMUSEET_SJOLDENAESHOLM")
    SPORVEJSMUSEET_SJOLDENAESHOLM("SPORVEJSMUSEET_SJOLDENAESHOLM"),
    @Json(name = "SKAANETRAFIKKEN")
    SKAANETRAFIKKEN("SKAANETRAFIKKEN"),
    @Json(name = "SVEA_TAKSTOMRAADE")
    SVEA_TAKSTOMRAADE("SVEA_TAKSTOMRAADE"),
    @Json(name = "SNALLTAAGET")
    SNALLTAAGET("SNALLTAAGET"),
    @Json(name = "THINGGAARD_EXPRESS")
    THINGGAARD_EXPRESS("THINGGAARD_EXPRESS"),
    @Json(name = "VESTSJAELLANDS_TRAFIK")
    VESTSJAELLANDS_TRAFIK("VESTSJAELLANDS_TRAFIK"),
    @Json(name = "AEROE_KOMMUNE")
    AEROE_KOMMUNE("AEROE_KOMMUNE"),
    @Json(name = "OBB_PERSONVERKEHR_AG")
    OBB_PERSONVERKEHR_AG("OBB_PERSONVERKEHR_AG"),
    @Json(name = "OERSUNDSTAAG")
    OERSUNDSTAAG("OERSUNDSTAAG"),
    @Json(name = "LOKALTOG")
    LOKALTOG("LOKALTOG"),
    @Json(name = "ODENSE_LETBANE")
    ODENSE_LETBANE("ODENSE_LETBANE"),
    @Json(name = "NETTBUSS_EXPRESS")
    NETTBUSS_EXPRESS("NETTBUSS_EXPRESS"),
    @Json(name = "STS")
    STS("STS"),
    /**
     * UNKNOWN is an ordinary entry, matched only by the text "unknown" in any case; decode returns
     * null for unmatched input and never substitutes UNKNOWN.
     */
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Returning value rather than relying on the default toString makes value the text that decode
     * compares against and encode returns, so changing a value changes what both accept and emit.
     */
    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Looks up the entry matching the data, ignoring case. Also handles the case where the
         * data is already of the correct type.
         */

        fun decode(data: Any?): Operator? {
            // Null input returns null here, before toString is ever called on it.
            if (data == null) return null
            // The input is lowercased once here and compared with each entry's lowercased value;
            // for example "Dsb_S_Tog" becomes "dsb_s_tog" and matches DSB_S_TOG.
            val dataString = data.toString().lowercase()
            // An Operator argument matches itself through data == it before any string comparison;
            // find returns the first match in declaration order, or null if no entry matches.
            return entries.find { data == it || it.toString().lowercase(Locale.ROOT) == dataString }
        }

        /** Encodes the data, or returns null if the data is invalid */

        fun encode(data: Any?): String? {
            // Anything that is not an Operator gives null, including null and strings, so
            // encode("DSB") is null while encode(Operator.DSB) is "DSB".
            if (data !is Operator) return null
            return data.toString()
        }
    }
}
