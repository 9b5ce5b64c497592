package dk.valviza.nda.repo.model.order

import java.util.Locale
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as SerializedName

/**
 * Each entry's SerializedName, constructor value and constant name are the same string. decode
 * compares against value, and the annotation names the same text on the wire. A new operator needs
 * all three to match, or one path will stop recognising it.
 */
@JsonClass(generateAdapter = false)
enum class Operator(val value: String) {


    @SerializedName(name = "ARRIVA_TOG")
    ARRIVA_TOG("ARRIVA_TOG"),
    @SerializedName(name = "BORNHOLMS_TRAFIK")
    BORNHOLMS_TRAFIK("BORNHOLMS_TRAFIK"),
    @SerializedName(name = "BUSSE_DB")
    BUSSE_DB("BUSSE_DB"),
    @SerializedName(name = "CESKE_DRAHY_A_S")
    CESKE_DRAHY_A_S("CESKE_DRAHY_A_S"),
    @SerializedName(name = "DB_VERTRIEB_GMBH")
    DB_VERTRIEB_GMBH("DB_VERTRIEB_GMBH"),
    @SerializedName(name = "DSB")
    DSB("DSB"),
    @SerializedName(name = "DSB_OERESUND")
    DSB_OERESUND("DSB_OERESUND"),
    @SerializedName(name = "DSB_S_TOG")
    DSB_S_TOG("DSB_S_TOG"),
    @SerializedName(name = "DSB_AARHUS_NAERBANE_A_S")
    DSB_AARHUS_NAERBANE_A_S("DSB_AARHUS_NAERBANE_A_S"),
    @SerializedName(name = "FLIXBUS")
    FLIXBUS("FLIXBUS"),
    @SerializedName(name = "FYNBUS")
    FYNBUS("FYNBUS"),
    @SerializedName(name = "FYNTOG")
    FYNTOG("FYNTOG"),
    @SerializedName(name = "FANOE_KOMMUNE")
    FANOE_KOMMUNE("FANOE_KOMMUNE"),
    @SerializedName(name = "AEROE_FAERGERNE")
    AEROE_FAERGERNE("AEROE_FAERGERNE"),
    @SerializedName(name = "SVENDBORG_HAVN_FAERGE_OG_SUNDFART")
    SVENDBORG_HAVN_FAERGE_OG_SUNDFART("SVENDBORG_HAVN_FAERGE_OG_SUNDFART"),
    @SerializedName(name = "FAERGEFARTEN_OROE_HOLBAEK")
    FAERGEFARTEN_OROE_HOLBAEK("FAERGEFARTEN_OROE_HOLBAEK"),
    @SerializedName(name = "HUNDESTED_ROERVIG_FAERGEFART_A_S")
    HUNDESTED_ROERVIG_FAERGEFART_A_S("HUNDESTED_ROERVIG_FAERGEFART_A_S"),
    @SerializedName(name = "GRENAA_ANHOLT_FAERGEFART")
    GRENAA_ANHOLT_FAERGEFART("GRENAA_ANHOLT_FAERGEFART"),
    @SerializedName(name = "AEROEXPRESSEN_A_S")
    AEROEXPRESSEN_A_S("AEROEXPRESSEN_A_S"),
    @SerializedName(name = "SEJEROEBUGTENS_FAERGER")
    SEJEROEBUGTENS_FAERGER("SEJEROEBUGTENS_FAERGER"),
    @SerializedName(name = "OE_FAERGEN")
    OE_FAERGEN("OE_FAERGEN"),
    @SerializedName(name = "STRYNOE_FAERGEN")
    STRYNOE_FAERGEN("STRYNOE_FAERGEN"),
    @SerializedName(name = "SAMSOE_REDERI")
    SAMSOE_REDERI("SAMSOE_REDERI"),
    @SerializedName(name = "GOSHUTTLE")
    GOSHUTTLE("GOSHUTTLE"),
    @SerializedName(name = "GRAAHUNDBUS")
    GRAAHUNDBUS("GRAAHUNDBUS"),
    @SerializedName(name = "MOVIA")
    MOVIA("MOVIA"),
    @SerializedName(name = "JOHNS_TURISTFART")
    JOHNS_TURISTFART("JOHNS_TURISTFART"),
    @SerializedName(name = "MIDTTRAFIK")
    MIDTTRAFIK("MIDTTRAFIK"),
    @SerializedName(name = "MOLS_LINIEN")
    MOLS_LINIEN("MOLS_LINIEN"),
    @SerializedName(name = "METROSELSKABET")
    METROSELSKABET("METROSELSKABET"),
    @SerializedName(name = "MAV_START_VASUTI")
    MAV_START_VASUTI("MAV_START_VASUTI"),
    @SerializedName(name = "FAERGEN")
    FAERGEN("FAERGEN"),
    @SerializedName(name = "NT")
    NT("NT"),
    @SerializedName(name = "RUTE_700")
    RUTE_700("RUTE_700"),
    @SerializedName(name = "SYDTRAFIK")
    SYDTRAFIK("SYDTRAFIK"),
    @SerializedName(name = "REJSEPLANEN")
    REJSEPLANEN("REJSEPLANEN"),
    @SerializedName(name = "THYBOROEN_AGGER_FAERGEFART")
    THYBOROEN_AGGER_FAERGEFART("THYBOROEN_AGGER_FAERGEFART"),
    @SerializedName(name = "SAMSOE_BUS")
    SAMSOE_BUS("SAMSOE_BUS"),
    @SerializedName(name = "SWISS_FEDERAL_RAILWAYS")
    SWISS_FEDERAL_RAILWAYS("SWISS_FEDERAL_RAILWAYS"),
    @SerializedName(name = "SCANDLINES")
    SCANDLINES("SCANDLINES"),
    @SerializedName(name = "SJ")
    SJ("SJ"),
    @SerializedName(name = "SLESVIG_TAKSOMRAADE")
    SLESVIG_TAKSOMRAADE("SLESVIG_TAKSOMRAADE"),
    @SerializedName(name = "SPORVEJSMUSEET_SJOLDENAESHOLM")
    SPORVEJSMUSEET_SJOLDENAESHOLM("SPORVEJSMUSEET_SJOLDENAESHOLM"),
    @SerializedName(name = "SKAANETRAFIKKEN")
    SKAANETRAFIKKEN("SKAANETRAFIKKEN"),
    @SerializedName(name = "SVEA_TAKSTOMRAADE")
    SVEA_TAKSTOMRAADE("SVEA_TAKSTOMRAADE"),
    @SerializedName(name = "SNALLTAAGET")
    SNALLTAAGET("SNALLTAAGET"),
    @SerializedName(name = "THINGGAARD_EXPRESS")
    THINGGAARD_EXPRESS("THINGGAARD_EXPRESS"),
    @SerializedName(name = "VESTSJAELLANDS_TRAFIK")
    VESTSJAELLANDS_TRAFIK("VESTSJAELLANDS_TRAFIK"),
    @SerializedName(name = "AEROE_KOMMUNE")
    AEROE_KOMMUNE("AEROE_KOMMUNE"),
    @SerializedName(name = "OBB_PERSONVERKEHR_AG")
    OBB_PERSONVERKEHR_AG("OBB_PERSONVERKEHR_AG"),
    @SerializedName(name = "OERSUNDSTAAG")
    OERSUNDSTAAG("OERSUNDSTAAG"),
    @SerializedName(name = "LOKALTOG")
    LOKALTOG("LOKALTOG"),
    @SerializedName(name = "ODENSE_LETBANE")
    ODENSE_LETBANE("ODENSE_LETBANE"),
    @SerializedName(name = "NETTBUSS_EXPRESS")
    NETTBUSS_EXPRESS("NETTBUSS_EXPRESS"),
    @SerializedName(name = "STS")
    STS("STS"),
    @SerializedName(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Returns value rather than relying on the default name. decode, encode and any string
     * building that uses this enum all depend on it.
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
            // A null argument gives null before toString is called, so callers can pass an absent
            // field straight through.
            if (data == null) return null
            // Kotlin's lowercase() is locale-independent, matching the Locale.ROOT call on the
            // entry side. This keeps letters such as "I" from folding differently on devices with
            // a Turkish locale. For example "dsb_s_tog", "DSB_S_TOG" and "Dsb_S_Tog" all decode to
            // DSB_S_TOG.
            val dataString = data.toString().lowercase()
            // An Operator instance passed in matches on the equality check even before its text is
            // compared. Other types match only through their toString text, so the number 5 or an
            // unlisted name such as "NEW_OPERATOR" returns null. It does not fall back to UNKNOWN,
            // so callers wanting that default must apply it themselves. entries is scanned in
            // declaration order, but no two values differ only in case, so at most one entry can
            // match.
            return entries.find { data == it || it.toString().lowercase(Locale.ROOT) == dataString }
        }

        /** Encodes the data, or returns null if the data is invalid */

        fun encode(data: Any?): String? {
            // Only an Operator is accepted. A raw string like "DSB", even though it decodes, is
            // rejected here and yields null.
            if (data !is Operator) return null
            return data.toString()
        }
    }
}
