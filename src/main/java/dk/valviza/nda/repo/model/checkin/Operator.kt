package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

@yd4(generateAdapter = false)
enum class Operator(val value: String) {

    /**
     * Each annotation name, constructor value and entry name are kept identical; decode relies on
     * toString returning this value.
     */
    @od4(name = "ARRIVA_TOG") ARRIVA_TOG("ARRIVA_TOG"),
    @od4(name = "BORNHOLMS_TRAFIK") BORNHOLMS_TRAFIK("BORNHOLMS_TRAFIK"),
    @od4(name = "BUSSE_DB") BUSSE_DB("BUSSE_DB"),
    @od4(name = "CESKE_DRAHY_A_S") CESKE_DRAHY_A_S("CESKE_DRAHY_A_S"),
    @od4(name = "DB_VERTRIEB_GMBH") DB_VERTRIEB_GMBH("DB_VERTRIEB_GMBH"),
    @od4(name = "DSB") DSB("DSB"),
    @od4(name = "DSB_OERESUND") DSB_OERESUND("DSB_OERESUND"),
    @od4(name = "DSB_S_TOG") DSB_S_TOG("DSB_S_TOG"),
    @od4(name = "DSB_AARHUS_NAERBANE_A_S") DSB_AARHUS_NAERBANE_A_S("DSB_AARHUS_NAERBANE_A_S"),
    @od4(name = "FLIXBUS") FLIXBUS("FLIXBUS"),
    @od4(name = "FYNBUS") FYNBUS("FYNBUS"),
    @od4(name = "FYNTOG") FYNTOG("FYNTOG"),
    @od4(name = "FANOE_KOMMUNE") FANOE_KOMMUNE("FANOE_KOMMUNE"),
    @od4(name = "AEROE_FAERGERNE") AEROE_FAERGERNE("AEROE_FAERGERNE"),
    @od4(name = "SVENDBORG_HAVN_FAERGE_OG_SUNDFART") SVENDBORG_HAVN_FAERGE_OG_SUNDFART(
        "SVENDBORG_HAVN_FAERGE_OG_SUNDFART"
    ),
    @od4(name = "FAERGEFARTEN_OROE_HOLBAEK") FAERGEFARTEN_OROE_HOLBAEK("FAERGEFARTEN_OROE_HOLBAEK"),
    @od4(name = "HUNDESTED_ROERVIG_FAERGEFART_A_S") HUNDESTED_ROERVIG_FAERGEFART_A_S(
        "HUNDESTED_ROERVIG_FAERGEFART_A_S"
    ),
    @od4(name = "GRENAA_ANHOLT_FAERGEFART") GRENAA_ANHOLT_FAERGEFART( "GRENAA_ANHOLT_FAERGEFART"),
    @od4(name = "AEROEXPRESSEN_A_S") AEROEXPRESSEN_A_S("AEROEXPRESSEN_A_S"),
    @od4(name = "SEJEROEBUGTENS_FAERGER") SEJEROEBUGTENS_FAERGER("SEJEROEBUGTENS_FAERGER"),
    @od4(name = "OE_FAERGEN") OE_FAERGEN("OE_FAERGEN"),
    @od4(name = "STRYNOE_FAERGEN") STRYNOE_FAERGEN("STRYNOE_FAERGEN"),
    @od4(name = "SAMSOE_REDERI") SAMSOE_REDERI("SAMSOE_REDERI"),
    @od4(name = "GOSHUTTLE") GOSHUTTLE("GOSHUTTLE"),
    @od4(name = "GRAAHUNDBUS") GRAAHUNDBUS("GRAAHUNDBUS"),
    @od4(name = "MOVIA") MOVIA("MOVIA"),
    @od4(name = "JOHNS_TURISTFART") JOHNS_TURISTFART("JOHNS_TURISTFART"),
    @od4(name = "MIDTTRAFIK") MIDTTRAFIK("MIDTTRAFIK"),
    @od4(name = "MOLS_LINIEN") MOLS_LINIEN("MOLS_LINIEN"),
    @od4(name = "METROSELSKABET") METROSELSKABET("METROSELSKABET"),
    @od4(name = "MAV_START_VASUTI") MAV_START_VASUTI("MAV_START_VASUTI"),
    @od4(name = "FAERGEN") FAERGEN("FAERGEN"),
    @od4(name = "NT") NT("NT"),
    @od4(name = "RUTE_700") RUTE_700("RUTE_700"),
    @od4(name = "SYDTRAFIK") SYDTRAFIK("SYDTRAFIK"),
    @od4(name = "REJSEPLANEN") REJSEPLANEN("REJSEPLANEN"),
    @od4(name = "THYBOROEN_AGGER_FAERGEFART") THYBOROEN_AGGER_FAERGEFART("THYBOROEN_AGGER_FAERGEFART"),
    @od4(name = "SAMSOE_BUS") SAMSOE_BUS("SAMSOE_BUS"),
    @od4(name = "SWISS_FEDERAL_RAILWAYS") SWISS_FEDERAL_RAILWAYS("SWISS_FEDERAL_RAILWAYS"),
    @od4(name = "SCANDLINES") SCANDLINES("SCANDLINES"),
    @od4(name = "SJ") SJ("SJ"),
    @od4(name = "SLESVIG_TAKSOMRAADE") SLESVIG_TAKSOMRAADE("SLESVIG_TAKSOMRAADE"),
    @od4(name = "SPORVEJSMUSEET_SJOLDENAESHOLM") SPORVEJSMUSEET_SJOLDENAESHOLM( "SPORVEJSMUSEET_SJOLDENAESHOLM"),
    @od4(name = "SKAANETRAFIKKEN") SKAANETRAFIKKEN( "SKAANETRAFIKKEN"),
    @od4(name = "SVEA_TAKSTOMRAADE") SVEA_TAKSTOMRAADE("SVEA_TAKSTOMRAADE"),
    @od4(name = "SNALLTAAGET") SNALLTAAGET("SNALLTAAGET"),
    @od4(name = "THINGGAARD_EXPRESS") THINGGAARD_EXPRESS("THINGGAARD_EXPRESS"),
    @od4(name = "VESTSJAELLANDS_TRAFIK") VESTSJAELLANDS_TRAFIK("VESTSJAELLANDS_TRAFIK"),
    @od4(name = "AEROE_KOMMUNE") AEROE_KOMMUNE("AEROE_KOMMUNE"),
    @od4(name = "OBB_PERSONVERKEHR_AG") OBB_PERSONVERKEHR_AG("OBB_PERSONVERKEHR_AG"),
    @od4(name = "OERSUNDSTAAG") OERSUNDSTAAG("OERSUNDSTAAG"),
    @od4(name = "LOKALTOG") LOKALTOG( "LOKALTOG"),
    @od4(name = "ODENSE_LETBANE") ODENSE_LETBANE("ODENSE_LETBANE"),
    @od4(name = "NETTBUSS_EXPRESS") NETTBUSS_EXPRESS( "NETTBUSS_EXPRESS"),
    @od4(name = "STS") STS("STS"),
    @od4(name = "GO_COLLECTIVE") GO_COLLECTIVE("GO_COLLECTIVE"),
    @od4(name = "HOVEDSTADENS_LETBANE") HOVEDSTADENS_LETBANE( "HOVEDSTADENS_LETBANE"),
    /**
     * UNKNOWN is an ordinary entry here: decode never falls back to it, so an unrecognised
     * operator string decodes to null, not UNKNOWN.
     */
    @od4(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * toString is overridden to return the wire value, so string templates and logging show the
     * same text that decode accepts.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        // Matches the entry itself or its lowercased string value
        fun decode(data: Any?) = data?.let { Operator.values().find { data == it || it.toString().lowercase() == data.toString().lowercase() } }

        /**
         * Only an Operator instance encodes; a string such as "DSB" gives null even though decode
         * would accept it.
         */
        fun encode(data: Any?) = if (data is Operator) data.toString() else null
    }
}
