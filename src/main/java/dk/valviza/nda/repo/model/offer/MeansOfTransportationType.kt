/*
 * Lists the detailed transport kinds, a finer list than MeansOfTransportationGroup that shares
 * some constant names with it (BUS, METRO, S_TRAIN, LIGHT_RAIL, FERRY, OTHER). Each constant's
 * JSON name, value and Kotlin name are the same text, so JSON, toString and the companion helpers
 * all read and write one spelling. encode turns a constant into that text. decode turns text, or
 * any object whose toString gives that text, back into a constant, ignoring case and returning
 * null when nothing matches.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MeansOfTransportationType(val value: String) {

    @Json(name = "INTERCITY")
    INTERCITY("INTERCITY"),

    @Json(name = "INTERCITY_LYN")
    INTERCITY_LYN("INTERCITY_LYN"),

    @Json(name = "REGIONAL_TRAIN_RESERVABLE")
    REGIONAL_TRAIN_RESERVABLE("REGIONAL_TRAIN_RESERVABLE"),

    @Json(name = "REGIONAL_TRAIN")
    REGIONAL_TRAIN("REGIONAL_TRAIN"),

    @Json(name = "LOCAL_TRAIN")
    LOCAL_TRAIN("LOCAL_TRAIN"),

    @Json(name = "S_TRAIN")
    S_TRAIN("S_TRAIN"),

    @Json(name = "INTERREGIONAL_TRAIN")
    INTERREGIONAL_TRAIN("INTERREGIONAL_TRAIN"),

    @Json(name = "NIGHT_TRAIN")
    NIGHT_TRAIN("NIGHT_TRAIN"),

    @Json(name = "INTERNATIONAL_TRAIN")
    INTERNATIONAL_TRAIN("INTERNATIONAL_TRAIN"),

    @Json(name = "FERRY")
    FERRY("FERRY"),

    @Json(name = "TELE_BUS")
    TELE_BUS("TELE_BUS"),

    @Json(name = "FLEX_BUS")
    FLEX_BUS("FLEX_BUS"),

    @Json(name = "BUS")
    BUS("BUS"),

    @Json(name = "TRAIN_BUS")
    TRAIN_BUS("TRAIN_BUS"),

    @Json(name = "EURO_CITY_TRAIN")
    EURO_CITY_TRAIN("EURO_CITY_TRAIN"),

    @Json(name = "INTERCITY_EXPRESS")
    INTERCITY_EXPRESS("INTERCITY_EXPRESS"),

    @Json(name = "REGIONAL_TRAIN_2")
    REGIONAL_TRAIN_2("REGIONAL_TRAIN_2"),

    @Json(name = "TRAIN_BUS_2")
    TRAIN_BUS_2("TRAIN_BUS_2"),

    @Json(name = "EXPRESS_FERRY")
    EXPRESS_FERRY("EXPRESS_FERRY"),

    @Json(name = "S_BUS")
    S_BUS("S_BUS"),

    @Json(name = "EXPRESS_BUS")
    EXPRESS_BUS("EXPRESS_BUS"),

    @Json(name = "NIGHT_BUS")
    NIGHT_BUS("NIGHT_BUS"),

    @Json(name = "X_BUS")
    X_BUS("X_BUS"),

    @Json(name = "SIGHTSEEING_BUS")
    SIGHTSEEING_BUS("SIGHTSEEING_BUS"),

    @Json(name = "SJ_TRAIN")
    SJ_TRAIN("SJ_TRAIN"),

    @Json(name = "NJ_TRAIN_BUS")
    NJ_TRAIN_BUS("NJ_TRAIN_BUS"),

    @Json(name = "EXTRA_BUS")
    EXTRA_BUS("EXTRA_BUS"),

    @Json(name = "CITY_BUS")
    CITY_BUS("CITY_BUS"),

    @Json(name = "OERESUND_TRAIN")
    OERESUND_TRAIN("OERESUND_TRAIN"),

    @Json(name = "ARRIVA_TRAIN")
    ARRIVA_TRAIN("ARRIVA_TRAIN"),

    @Json(name = "ARRIVA_REX_TRAIN")
    ARRIVA_REX_TRAIN("ARRIVA_REX_TRAIN"),

    @Json(name = "ARRIVA_TRAIN_BUS")
    ARRIVA_TRAIN_BUS("ARRIVA_TRAIN_BUS"),

    @Json(name = "METRO")
    METRO("METRO"),

    @Json(name = "EURO_NIGHT_TRAIN")
    EURO_NIGHT_TRAIN("EURO_NIGHT_TRAIN"),

    @Json(name = "INTERCITY_NIGHT_TRAIN")
    INTERCITY_NIGHT_TRAIN("INTERCITY_NIGHT_TRAIN"),

    @Json(name = "HARBOR_BUS")
    HARBOR_BUS("HARBOR_BUS"),

    @Json(name = "SCHOOL_BUS")
    SCHOOL_BUS("SCHOOL_BUS"),

    @Json(name = "A_BUS")
    A_BUS("A_BUS"),

    @Json(name = "LONG_DISTANCE_BUS")
    LONG_DISTANCE_BUS("LONG_DISTANCE_BUS"),

    @Json(name = "DRIVERLESS_BUS")
    DRIVERLESS_BUS("DRIVERLESS_BUS"),

    @Json(name = "AIRCRAFT_BUS")
    AIRCRAFT_BUS("AIRCRAFT_BUS"),

    @Json(name = "RESERVABLE_TRAIN_BUS")
    RESERVABLE_TRAIN_BUS("RESERVABLE_TRAIN_BUS"),

    @Json(name = "S_TRAIN_BUS")
    S_TRAIN_BUS("S_TRAIN_BUS"),

    @Json(name = "TRACTOR_BUS")
    TRACTOR_BUS("TRACTOR_BUS"),

    @Json(name = "TAXI")
    TAXI("TAXI"),

    @Json(name = "FLEX_TRIP")
    FLEX_TRIP("FLEX_TRIP"),

    @Json(name = "TELE_TAXI_1_RESERVED")
    TELE_TAXI_1_RESERVED("TELE_TAXI_1_RESERVED"),

    @Json(name = "TELE_TAXI_2_RESERVED")
    TELE_TAXI_2_RESERVED("TELE_TAXI_2_RESERVED"),

    @Json(name = "TELE_TAXI_3_RESERVED")
    TELE_TAXI_3_RESERVED("TELE_TAXI_3_RESERVED"),

    @Json(name = "TELE_TAXI_4_RESERVED")
    TELE_TAXI_4_RESERVED("TELE_TAXI_4_RESERVED"),

    @Json(name = "FLEX_BUS_NO_TELETAXI")
    FLEX_BUS_NO_TELETAXI("FLEX_BUS_NO_TELETAXI"),

    @Json(name = "INTERCITY_BORNHOLM")
    INTERCITY_BORNHOLM("INTERCITY_BORNHOLM"),

    @Json(name = "METRO_TRAIN_BUS")
    METRO_TRAIN_BUS("METRO_TRAIN_BUS"),

    @Json(name = "SCHOOL_BUS_2")
    SCHOOL_BUS_2("SCHOOL_BUS_2"),

    @Json(name = "SCHOOL_TRAIN")
    SCHOOL_TRAIN("SCHOOL_TRAIN"),

    @Json(name = "ROLLING_STOCK")
    ROLLING_STOCK("ROLLING_STOCK"),

    @Json(name = "EURO_CITY_EXPRESS_TRAIN")
    EURO_CITY_EXPRESS_TRAIN("EURO_CITY_EXPRESS_TRAIN"),

    @Json(name = "NJ_REGIONAL_TRAIN")
    NJ_REGIONAL_TRAIN("NJ_REGIONAL_TRAIN"),

    @Json(name = "LIGHT_RAIL")
    LIGHT_RAIL("LIGHT_RAIL"),

    @Json(name = "LIGHT_RAIL_BUS")
    LIGHT_RAIL_BUS("LIGHT_RAIL_BUS"),

    @Json(name = "PAAGA_TRAIN")
    PAAGA_TRAIN("PAAGA_TRAIN"),

    @Json(name = "PAAGA_TRAIN_BUS")
    PAAGA_TRAIN_BUS("PAAGA_TRAIN_BUS"),

    @Json(name = "INTERCITY_LYN_X")
    INTERCITY_LYN_X("INTERCITY_LYN_X"),

    @Json(name = "INTERCITY_LYN_NON_STOP")
    INTERCITY_LYN_NON_STOP("INTERCITY_LYN_NON_STOP"),

    @Json(name = "LIGHT_RAIL_COPENHAGEN")
    LIGHT_RAIL_COPENHAGEN("LIGHT_RAIL_COPENHAGEN"),

    @Json(name = "E_BUS")
    E_BUS("E_BUS"),

    @Json(name = "MOVIA_SERVICE_BUS")
    MOVIA_SERVICE_BUS("MOVIA_SERVICE_BUS"),

    @Json(name = "MOVIA_REGIONAL_TRAIN_BUS")
    MOVIA_REGIONAL_TRAIN_BUS("MOVIA_REGIONAL_TRAIN_BUS"),

    @Json(name = "C_BUS")
    C_BUS("C_BUS"),

    @Json(name = "MOVIA_EXPRESS_TRAIN")
    MOVIA_EXPRESS_TRAIN("MOVIA_EXPRESS_TRAIN"),

    @Json(name = "MOVIA_REGIONAL_TRAIN")
    MOVIA_REGIONAL_TRAIN("MOVIA_REGIONAL_TRAIN"),

    @Json(name = "MOVIA_NEAR_BUS")
    MOVIA_NEAR_BUS("MOVIA_NEAR_BUS"),

    @Json(name = "RAILJET_TRAIN")
    RAILJET_TRAIN("RAILJET_TRAIN"),

    @Json(name = "LIGHT_RAIL_COPENHAGEN_BUS")
    LIGHT_RAIL_COPENHAGEN_BUS("LIGHT_RAIL_COPENHAGEN_BUS"),

    @Json(name = "FOREIGN_TRAIN")
    FOREIGN_TRAIN("FOREIGN_TRAIN"),

    @Json(name = "SNAELL_TRAIN")
    SNAELL_TRAIN("SNAELL_TRAIN"),

    /**
     * decode never falls back to OTHER. Text that matches no constant, such as "TRAM", gives null,
     * so OTHER comes only from the text "OTHER" in any letter case.
     */
    @Json(name = "OTHER")
    OTHER("OTHER");

    /**
     * Returning value rather than the default name keeps string templates such as "$it" in encode
     * and decode tied to the value field. For every constant here, both give the same text.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Only instances of this enum are encoded. A String such as "BUS", or
         * MeansOfTransportationGroup.BUS, yields null, while INTERCITY_LYN yields "INTERCITY_LYN".
         */
        fun encode(data: Any?) = if (data is MeansOfTransportationType) "$data" else null
        /**
         * Null input returns null. Otherwise entries are scanned in declaration order, accepting
         * either the same constant or one whose value equals the input's toString after
         * lowercase(), which does not depend on the device locale. Examples: "intercity_lyn" gives
         * INTERCITY_LYN. MeansOfTransportationGroup.LIGHT_RAIL gives LIGHT_RAIL, because both
         * print "LIGHT_RAIL". "TRAM" gives null.
         */
        fun decode(data: Any?) = data?.let { entries.firstOrNull { data == it || "$it".lowercase() == "$data".lowercase() } }
    }
}
