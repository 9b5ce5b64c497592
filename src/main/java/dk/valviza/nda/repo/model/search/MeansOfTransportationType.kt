/*
 * Lists every means-of-transportation type as an enum whose @Json names, values and constant names
 * are the same strings. Moshi uses the @Json names when reading or writing JSON, while toString
 * returns value so that string templates and encode produce the same text. encode turns only an
 * entry of this enum into that text. decode goes the other way, accepting either an entry or
 * anything whose string form matches a value regardless of case. Both return null rather than a
 * default entry when the input does not fit.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: INTERCITY,INTERCITY_LYN,REGIONAL_TRAIN_RESERVABLE,REGIONAL_TRAIN,LOCAL_TRAIN,S_TRAIN,INTERREGIONAL_TRAIN,NIGHT_TRAIN,INTERNATIONAL_TRAIN,FERRY,TELE_BUS,FLEX_BUS,BUS,TRAIN_BUS,EURO_CITY_TRAIN,INTERCITY_EXPRESS,REGIONAL_TRAIN_2,TRAIN_BUS_2,EXPRESS_FERRY,S_BUS,EXPRESS_BUS,NIGHT_BUS,X_BUS,SIGHTSEEING_BUS,SJ_TRAIN,NJ_TRAIN_BUS,EXTRA_BUS,CITY_BUS,OERESUND_TRAIN,ARRIVA_TRAIN,ARRIVA_REX_TRAIN,ARRIVA_TRAIN_BUS,METRO,EURO_NIGHT_TRAIN,INTERCITY_NIGHT_TRAIN,HARBOR_BUS,SCHOOL_BUS,A_BUS,LONG_DISTANCE_BUS,DRIVERLESS_BUS,AIRCRAFT_BUS,RESERVABLE_TRAIN_BUS,S_TRAIN_BUS,TRACTOR_BUS,TAXI,FLEX_TRIP,TELE_TAXI_1_RESERVED,TELE_TAXI_2_RESERVED,TELE_TAXI_3_RESERVED,TELE_TAXI_4_RESERVED,FLEX_BUS_NO_TELETAXI,INTERCITY_BORNHOLM,METRO_TRAIN_BUS,SCHOOL_BUS_2,SCHOOL_TRAIN,ROLLING_STOCK,EURO_CITY_EXPRESS_TRAIN,NJ_REGIONAL_TRAIN,LIGHT_RAIL,LIGHT_RAIL_BUS,PAAGA_TRAIN,PAAGA_TRAIN_BUS,INTERCITY_LYN_X,INTERCITY_LYN_NON_STOP,LIGHT_RAIL_COPENHAGEN,E_BUS,MOVIA_SERVICE_BUS,MOVIA_REGIONAL_TRAIN_BUS,C_BUS,MOVIA_EXPRESS_TRAIN,MOVIA_REGIONAL_TRAIN,MOVIA_NEAR_BUS,RAILJET_TRAIN,LIGHT_RAIL_COPENHAGEN_BUS,FOREIGN_TRAIN,SNAELL_TRAIN,OTHER
 */

@JsonClass(generateAdapter = false)
enum class MeansOfTransportationType(val value: kotlin.String) {

    /**
     * decode returns the first match in declaration order. All values here stay distinct after
     * lowercasing, so at most one entry can match a given input.
     */
    @Json(name = "INTERCITY") INTERCITY("INTERCITY"),
    /**
     * Matching compares whole strings, so "intercity_lyn" decodes to INTERCITY_LYN and never to
     * INTERCITY, even though INTERCITY is declared first.
     */
    @Json(name = "INTERCITY_LYN") INTERCITY_LYN("INTERCITY_LYN"),
    @Json(name = "REGIONAL_TRAIN_RESERVABLE") REGIONAL_TRAIN_RESERVABLE("REGIONAL_TRAIN_RESERVABLE"),
    @Json(name = "REGIONAL_TRAIN") REGIONAL_TRAIN("REGIONAL_TRAIN"),
    @Json(name = "LOCAL_TRAIN") LOCAL_TRAIN("LOCAL_TRAIN"),
    /**
     * S_TRAIN shares its text with MeansOfTransportationClass.S_TRAIN and
     * MeansOfTransportationGroup.S_TRAIN, but those are distinct types. encode here returns null
     * for them, while decode, working on their string form "S_TRAIN", maps each of them to this
     * entry.
     */
    @Json(name = "S_TRAIN") S_TRAIN("S_TRAIN"),
    @Json(name = "INTERREGIONAL_TRAIN") INTERREGIONAL_TRAIN("INTERREGIONAL_TRAIN"),
    @Json(name = "NIGHT_TRAIN") NIGHT_TRAIN("NIGHT_TRAIN"),
    @Json(name = "INTERNATIONAL_TRAIN") INTERNATIONAL_TRAIN("INTERNATIONAL_TRAIN"),
    @Json(name = "FERRY") FERRY("FERRY"),
    @Json(name = "TELE_BUS") TELE_BUS("TELE_BUS"),
    @Json(name = "FLEX_BUS") FLEX_BUS("FLEX_BUS"),
    @Json(name = "BUS") BUS("BUS"),
    @Json(name = "TRAIN_BUS") TRAIN_BUS("TRAIN_BUS"),
    @Json(name = "EURO_CITY_TRAIN") EURO_CITY_TRAIN("EURO_CITY_TRAIN"),
    @Json(name = "INTERCITY_EXPRESS") INTERCITY_EXPRESS("INTERCITY_EXPRESS"),
    /**
     * decode("REGIONAL_TRAIN") gives REGIONAL_TRAIN. Only the full text with the _2 suffix, in any
     * case, gives this separate entry.
     */
    @Json(name = "REGIONAL_TRAIN_2") REGIONAL_TRAIN_2("REGIONAL_TRAIN_2"),
    @Json(name = "TRAIN_BUS_2") TRAIN_BUS_2("TRAIN_BUS_2"),
    @Json(name = "EXPRESS_FERRY") EXPRESS_FERRY("EXPRESS_FERRY"),
    @Json(name = "S_BUS") S_BUS("S_BUS"),
    @Json(name = "EXPRESS_BUS") EXPRESS_BUS("EXPRESS_BUS"),
    @Json(name = "NIGHT_BUS") NIGHT_BUS("NIGHT_BUS"),
    @Json(name = "X_BUS") X_BUS("X_BUS"),
    @Json(name = "SIGHTSEEING_BUS") SIGHTSEEING_BUS("SIGHTSEEING_BUS"),
    @Json(name = "SJ_TRAIN") SJ_TRAIN("SJ_TRAIN"),
    @Json(name = "NJ_TRAIN_BUS") NJ_TRAIN_BUS("NJ_TRAIN_BUS"),
    @Json(name = "EXTRA_BUS") EXTRA_BUS("EXTRA_BUS"),
    @Json(name = "CITY_BUS") CITY_BUS("CITY_BUS"),
    @Json(name = "OERESUND_TRAIN") OERESUND_TRAIN("OERESUND_TRAIN"),
    @Json(name = "ARRIVA_TRAIN") ARRIVA_TRAIN("ARRIVA_TRAIN"),
    @Json(name = "ARRIVA_REX_TRAIN") ARRIVA_REX_TRAIN("ARRIVA_REX_TRAIN"),
    @Json(name = "ARRIVA_TRAIN_BUS") ARRIVA_TRAIN_BUS("ARRIVA_TRAIN_BUS"),
    @Json(name = "METRO") METRO("METRO"),
    @Json(name = "EURO_NIGHT_TRAIN") EURO_NIGHT_TRAIN("EURO_NIGHT_TRAIN"),
    @Json(name = "INTERCITY_NIGHT_TRAIN") INTERCITY_NIGHT_TRAIN("INTERCITY_NIGHT_TRAIN"),
    @Json(name = "HARBOR_BUS") HARBOR_BUS("HARBOR_BUS"),
    @Json(name = "SCHOOL_BUS") SCHOOL_BUS("SCHOOL_BUS"),
    @Json(name = "A_BUS") A_BUS("A_BUS"),
    @Json(name = "LONG_DISTANCE_BUS") LONG_DISTANCE_BUS("LONG_DISTANCE_BUS"),
    @Json(name = "DRIVERLESS_BUS") DRIVERLESS_BUS("DRIVERLESS_BUS"),
    @Json(name = "AIRCRAFT_BUS") AIRCRAFT_BUS("AIRCRAFT_BUS"),
    @Json(name = "RESERVABLE_TRAIN_BUS") RESERVABLE_TRAIN_BUS("RESERVABLE_TRAIN_BUS"),
    @Json(name = "S_TRAIN_BUS") S_TRAIN_BUS("S_TRAIN_BUS"),
    @Json(name = "TRACTOR_BUS") TRACTOR_BUS("TRACTOR_BUS"),
    @Json(name = "TAXI") TAXI("TAXI"),
    @Json(name = "FLEX_TRIP") FLEX_TRIP("FLEX_TRIP"),
    /**
     * Digits pass through lowercase unchanged, so "tele_taxi_3_reserved" decodes to
     * TELE_TAXI_3_RESERVED and to no other numbered entry.
     */
    @Json(name = "TELE_TAXI_1_RESERVED") TELE_TAXI_1_RESERVED("TELE_TAXI_1_RESERVED"),
    @Json(name = "TELE_TAXI_2_RESERVED") TELE_TAXI_2_RESERVED("TELE_TAXI_2_RESERVED"),
    @Json(name = "TELE_TAXI_3_RESERVED") TELE_TAXI_3_RESERVED("TELE_TAXI_3_RESERVED"),
    @Json(name = "TELE_TAXI_4_RESERVED") TELE_TAXI_4_RESERVED("TELE_TAXI_4_RESERVED"),
    @Json(name = "FLEX_BUS_NO_TELETAXI") FLEX_BUS_NO_TELETAXI("FLEX_BUS_NO_TELETAXI"),
    @Json(name = "INTERCITY_BORNHOLM") INTERCITY_BORNHOLM("INTERCITY_BORNHOLM"),
    @Json(name = "METRO_TRAIN_BUS") METRO_TRAIN_BUS("METRO_TRAIN_BUS"),
    @Json(name = "SCHOOL_BUS_2") SCHOOL_BUS_2("SCHOOL_BUS_2"),
    @Json(name = "SCHOOL_TRAIN") SCHOOL_TRAIN("SCHOOL_TRAIN"),
    @Json(name = "ROLLING_STOCK") ROLLING_STOCK("ROLLING_STOCK"),
    @Json(name = "EURO_CITY_EXPRESS_TRAIN") EURO_CITY_EXPRESS_TRAIN("EURO_CITY_EXPRESS_TRAIN"),
    @Json(name = "NJ_REGIONAL_TRAIN") NJ_REGIONAL_TRAIN("NJ_REGIONAL_TRAIN"),
    @Json(name = "LIGHT_RAIL") LIGHT_RAIL("LIGHT_RAIL"),
    @Json(name = "LIGHT_RAIL_BUS") LIGHT_RAIL_BUS("LIGHT_RAIL_BUS"),
    @Json(name = "PAAGA_TRAIN") PAAGA_TRAIN("PAAGA_TRAIN"),
    @Json(name = "PAAGA_TRAIN_BUS") PAAGA_TRAIN_BUS("PAAGA_TRAIN_BUS"),
    @Json(name = "INTERCITY_LYN_X") INTERCITY_LYN_X("INTERCITY_LYN_X"),
    @Json(name = "INTERCITY_LYN_NON_STOP") INTERCITY_LYN_NON_STOP("INTERCITY_LYN_NON_STOP"),
    @Json(name = "LIGHT_RAIL_COPENHAGEN") LIGHT_RAIL_COPENHAGEN("LIGHT_RAIL_COPENHAGEN"),
    @Json(name = "E_BUS") E_BUS("E_BUS"),
    @Json(name = "MOVIA_SERVICE_BUS") MOVIA_SERVICE_BUS("MOVIA_SERVICE_BUS"),
    @Json(name = "MOVIA_REGIONAL_TRAIN_BUS") MOVIA_REGIONAL_TRAIN_BUS("MOVIA_REGIONAL_TRAIN_BUS"),
    @Json(name = "C_BUS") C_BUS("C_BUS"),
    @Json(name = "MOVIA_EXPRESS_TRAIN") MOVIA_EXPRESS_TRAIN("MOVIA_EXPRESS_TRAIN"),
    @Json(name = "MOVIA_REGIONAL_TRAIN") MOVIA_REGIONAL_TRAIN("MOVIA_REGIONAL_TRAIN"),
    @Json(name = "MOVIA_NEAR_BUS") MOVIA_NEAR_BUS("MOVIA_NEAR_BUS"),
    @Json(name = "RAILJET_TRAIN") RAILJET_TRAIN("RAILJET_TRAIN"),
    @Json(name = "LIGHT_RAIL_COPENHAGEN_BUS") LIGHT_RAIL_COPENHAGEN_BUS("LIGHT_RAIL_COPENHAGEN_BUS"),
    @Json(name = "FOREIGN_TRAIN") FOREIGN_TRAIN("FOREIGN_TRAIN"),
    @Json(name = "SNAELL_TRAIN") SNAELL_TRAIN("SNAELL_TRAIN"),
    /**
     * decode has no fallback to OTHER: text that matches no value, such as "tram", returns null
     * instead.
     */
    @Json(name = "OTHER") OTHER("OTHER");

    /**
     * Override [toString()] to return the [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    /**
     * encode checks the runtime type first, so a String such as "BUS" returns null. It accepts
     * only an entry, e.g. BUS gives "BUS".
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is MeansOfTransportationType) "$data" else null

        /**
         * Returns a valid [MeansOfTransportationType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): MeansOfTransportationType? = data?.let {
          // Kotlin's lowercase() is locale-invariant, so matching does not change with the device
          // language. A non-String input is matched through its toString, so an entry of another
          // enum with the same text still decodes to an entry here.
          val normalizedData = "$it".lowercase()
          // The == test catches an entry passed directly, and the string test covers text in any
          // case, e.g. "Night_Bus" becomes "night_bus" and gives NIGHT_BUS. No match gives null,
          // as does a null input through ?.let.
          entries.firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
