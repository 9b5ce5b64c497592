/*
 * Lists the transport operators a search result can name, each carrying a wire string that matches
 * its @Json name, and converts between constants and strings. Moshi maps JSON to constants through
 * the @Json names. toString returns the wire string, and the companion's encode and decode both
 * build on it. encode turns a constant into its string. decode reverses this with a
 * case-insensitive match and returns null for anything it cannot place.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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

    @Json(name = "GO_COLLECTIVE")
    GO_COLLECTIVE("GO_COLLECTIVE"),

    @Json(name = "HOVEDSTADENS_LETBANE")
    HOVEDSTADENS_LETBANE("HOVEDSTADENS_LETBANE"),

    /**
     * UNKNOWN is an ordinary constant: decode returns it only for the string "unknown" in any
     * case, and returns null rather than UNKNOWN for unmatched input.
     */
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Returning value instead of the constant name means encode and decode work on the wire
     * string, so changing a value changes what both produce and accept.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Only an Operator yields a string, so encode(Operator.DSB) gives "DSB", while
         * encode("DSB"), any other type or null gives null.
         */
        fun encode(data: Any?): String? = when (data) {
            is Operator -> data.toString()
            else -> null
        }

        /**
         * An Operator passed in comes back unchanged through the identity check. Any other
         * non-null object is matched by its toString, so decode("dsb_s_tog") gives DSB_S_TOG and
         * decode("x") gives null.
         */
        fun decode(data: Any?): dk.valviza.nda.repo.model.search.Operator? = when {
            data != null -> {
                // Kotlin's lowercase() ignores the device locale, so "DSB" and "dsb" compare equal
                // on every device.
                val path = data.toString().lowercase()
                // The scan runs in declaration order and returns the first hit. No two values
                // differ only by case, so at most one constant can match.
                values().find { data === it || it.toString().lowercase() == path }
            }
            else -> null
        }
    }
}
