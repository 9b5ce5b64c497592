package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as r_2

/**
 * Each constant's value is its own name, the same string as its wire name, so toString, encode and
 * decode all agree on one spelling per operator.
 */
@r_2(generateAdapter = false)
enum class Operator(val value: String) {
    @o_2(name = "ARRIVA_TOG")
    ARRIVA_TOG("ARRIVA_TOG"),

    @o_2(name = "BORNHOLMS_TRAFIK")
    BORNHOLMS_TRAFIK("BORNHOLMS_TRAFIK"),

    @o_2(name = "BUSSE_DB")
    BUSSE_DB("BUSSE_DB"),

    @o_2(name = "CESKE_DRAHY_A_S")
    CESKE_DRAHY_A_S("CESKE_DRAHY_A_S"),

    @o_2(name = "DB_VERTRIEB_GMBH")
    DB_VERTRIEB_GMBH("DB_VERTRIEB_GMBH"),

    @o_2(name = "DSB")
    DSB("DSB"),

    @o_2(name = "DSB_OERESUND")
    DSB_OERESUND("DSB_OERESUND"),

    @o_2(name = "DSB_S_TOG")
    DSB_S_TOG("DSB_S_TOG"),

    @o_2(name = "DSB_AARHUS_NAERBANE_A_S")
    DSB_AARHUS_NAERBANE_A_S("DSB_AARHUS_NAERBANE_A_S"),

    @o_2(name = "FLIXBUS")
    FLIXBUS("FLIXBUS"),

    @o_2(name = "FYNBUS")
    FYNBUS("FYNBUS"),

    @o_2(name = "FYNTOG")
    FYNTOG("FYNTOG"),

    @o_2(name = "FANOE_KOMMUNE")
    FANOE_KOMMUNE("FANOE_KOMMUNE"),

    @o_2(name = "AEROE_FAERGERNE")
    AEROE_FAERGERNE("AEROE_FAERGERNE"),

    @o_2(name = "SVENDBORG_HAVN_FAERGE_OG_SUNDFART")
    SVENDBORG_HAVN_FAERGE_OG_SUNDFART("SVENDBORG_HAVN_FAERGE_OG_SUNDFART"),

    @o_2(name = "FAERGEFARTEN_OROE_HOLBAEK")
    FAERGEFARTEN_OROE_HOLBAEK("FAERGEFARTEN_OROE_HOLBAEK"),

    @o_2(name = "HUNDESTED_ROERVIG_FAERGEFART_A_S")
    HUNDESTED_ROERVIG_FAERGEFART_A_S("HUNDESTED_ROERVIG_FAERGEFART_A_S"),

    @o_2(name = "GRENAA_ANHOLT_FAERGEFART")
    GRENAA_ANHOLT_FAERGEFART("GRENAA_ANHOLT_FAERGEFART"),

    @o_2(name = "AEROEXPRESSEN_A_S")
    AEROEXPRESSEN_A_S("AEROEXPRESSEN_A_S"),

    @o_2(name = "SEJEROEBUGTENS_FAERGER")
    SEJEROEBUGTENS_FAERGER("SEJEROEBUGTENS_FAERGER"),

    @o_2(name = "OE_FAERGEN")
    OE_FAERGEN("OE_FAERGEN"),

    @o_2(name = "STRYNOE_FAERGEN")
    STRYNOE_FAERGEN("STRYNOE_FAERGEN"),

    @o_2(name = "SAMSOE_REDERI")
    SAMSOE_REDERI("SAMSOE_REDERI"),

    @o_2(name = "GOSHUTTLE")
    GOSHUTTLE("GOSHUTTLE"),

    @o_2(name = "GRAAHUNDBUS")
    GRAAHUNDBUS("GRAAHUNDBUS"),

    @o_2(name = "MOVIA")
    MOVIA("MOVIA"),

    @o_2(name = "JOHNS_TURISTFART")
    JOHNS_TURISTFART("JOHNS_TURISTFART"),

    @o_2(name = "MIDTTRAFIK")
    MIDTTRAFIK("MIDTTRAFIK"),

    @o_2(name = "MOLS_LINIEN")
    MOLS_LINIEN("MOLS_LINIEN"),

    @o_2(name = "METROSELSKABET")
    METROSELSKABET("METROSELSKABET"),

    @o_2(name = "MAV_START_VASUTI")
    MAV_START_VASUTI("MAV_START_VASUTI"),

    @o_2(name = "FAERGEN")
    FAERGEN("FAERGEN"),

    @o_2(name = "NT")
    NT("NT"),

    @o_2(name = "RUTE_700")
    RUTE_700("RUTE_700"),

    @o_2(name = "SYDTRAFIK")
    SYDTRAFIK("SYDTRAFIK"),

    @o_2(name = "REJSEPLANEN")
    REJSEPLANEN("REJSEPLANEN"),

    @o_2(name = "THYBOROEN_AGGER_FAERGEFART")
    THYBOROEN_AGGER_FAERGEFART("THYBOROEN_AGGER_FAERGEFART"),

    @o_2(name = "SAMSOE_BUS")
    SAMSOE_BUS("SAMSOE_BUS"),

    @o_2(name = "SWISS_FEDERAL_RAILWAYS")
    SWISS_FEDERAL_RAILWAYS("SWISS_FEDERAL_RAILWAYS"),

    @o_2(name = "SCANDLINES")
    SCANDLINES("SCANDLINES"),

    @o_2(name = "SJ")
    SJ("SJ"),

    @o_2(name = "SLESVIG_TAKSOMRAADE")
    SLESVIG_TAKSOMRAADE("SLESVIG_TAKSOMRAADE"),

    @o_2(name = "SPORVEJSMUSEET_SJOLDENAESHOLM")
    SPORVEJSMUSEET_SJOLDENAESHOLM("SPORVEJSMUSEET_SJOLDENAESHOLM"),

    @o_2(name = "SKAANETRAFIKKEN")
    SKAANETRAFIKKEN("SKAANETRAFIKKEN"),

    @o_2(name = "SVEA_TAKSTOMRAADE")
    SVEA_TAKSTOMRAADE("SVEA_TAKSTOMRAADE"),

    @o_2(name = "SNALLTAAGET")
    SNALLTAAGET("SNALLTAAGET"),

    @o_2(name = "THINGGAARD_EXPRESS")
    THINGGAARD_EXPRESS("THINGGAARD_EXPRESS"),

    @o_2(name = "VESTSJAELLANDS_TRAFIK")
    VESTSJAELLANDS_TRAFIK("VESTSJAELLANDS_TRAFIK"),

    @o_2(name = "AEROE_KOMMUNE")
    AEROE_KOMMUNE("AEROE_KOMMUNE"),

    @o_2(name = "OBB_PERSONVERKEHR_AG")
    OBB_PERSONVERKEHR_AG("OBB_PERSONVERKEHR_AG"),

    @o_2(name = "OERSUNDSTAAG")
    OERSUNDSTAAG("OERSUNDSTAAG"),

    @o_2(name = "LOKALTOG")
    LOKALTOG("LOKALTOG"),

    @o_2(name = "ODENSE_LETBANE")
    ODENSE_LETBANE("ODENSE_LETBANE"),

    @o_2(name = "NETTBUSS_EXPRESS")
    NETTBUSS_EXPRESS("NETTBUSS_EXPRESS"),

    @o_2(name = "STS")
    STS("STS"),

    @o_2(name = "GO_COLLECTIVE")
    GO_COLLECTIVE("GO_COLLECTIVE"),

    @o_2(name = "HOVEDSTADENS_LETBANE")
    HOVEDSTADENS_LETBANE("HOVEDSTADENS_LETBANE"),

    /**
     * Must stay the last constant: decode scans values() in declaration order and returns the
     * first match, and a new constant added here would need the semicolon moved.
     */
    @o_2(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Returns the wire value rather than the enum name; encode and decode both compare against
     * this string, so changing it changes what is sent and accepted.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Anything that is not an Operator, including null or a plain String, encodes to null
         * instead of throwing.
         */
        fun encode(data: Any?): String? = when (data) {
            is Operator -> data.toString()
            else -> null
        }

        /**
         * Returns null for null input and for any text matching no constant; callers must handle
         * null rather than expect UNKNOWN as a fallback.
         */
        fun decode(data: Any?): dk.valviza.nda.repo.model.search.Operator? = when {
            data != null -> {
                // Matching ignores case, so "dsb_s_tog" and "DSB_S_TOG" both decode to DSB_S_TOG;
                // any input is turned to text through toString first.
                val path = data.toString().lowercase()
                // The identity check lets an Operator passed in come back as itself before the
                // string comparison is tried.
                values().find { data === it || it.toString().lowercase() == path }
            }
            else -> null
        }
    }
}
