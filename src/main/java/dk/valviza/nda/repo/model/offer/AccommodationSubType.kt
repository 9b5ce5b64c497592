package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.JsonClass as JsonAdapterSpec
import com.squareup.moshi.Json as JsonName

/**
 * possible subtypes of a accommodation
 */
@JsonAdapterSpec(generateAdapter = false)
enum class AccommodationSubType(val value: kotlin.String) {
    /**
     * Each constant's value must equal its JsonName. encode and decode use value, while JSON
     * binding uses the annotation, so a mismatch would make the two paths disagree.
     */
    @JsonName(name = "AISLE")
    AISLE("AISLE"),

    /**
     * The wire value uses a hyphen while the constant uses an underscore. toString, encode and
     * decode all go through value, so they produce and accept "AIR-CONDITIONED". The string
     * "AIR_CONDITIONED" does not decode.
     */
    @JsonName(name = "AIR-CONDITIONED")
    AIR_CONDITIONED("AIR-CONDITIONED"),

    @JsonName(name = "ANY_SEAT")
    ANY_SEAT("ANY_SEAT"),

    @JsonName(name = "BISTRO")
    BISTRO("BISTRO"),

    @JsonName(name = "BICYCLE")
    BICYCLE("BICYCLE"),

    @JsonName(name = "BUSINESS")
    BUSINESS("BUSINESS"),

    @JsonName(name = "BUSINESS_COMFORT")
    BUSINESS_COMFORT("BUSINESS_COMFORT"),

    @JsonName(name = "CABIN8")
    CABIN8("CABIN8"),

    @JsonName(name = "CAR_SMALL")
    CAR_SMALL("CAR_SMALL"),

    @JsonName(name = "CAR_LARGE")
    CAR_LARGE("CAR_LARGE"),

    @JsonName(name = "CARRE")
    CARRE("CARRE"),

    @JsonName(name = "CHILDREN_AREA")
    CHILDREN_AREA("CHILDREN_AREA"),

    @JsonName(name = "CLUB")
    CLUB("CLUB"),

    @JsonName(name = "CLUB_2")
    CLUB_2("CLUB_2"),

    @JsonName(name = "CLUB_4")
    CLUB_4("CLUB_4"),

    @JsonName(name = "COMPARTMENT")
    COMPARTMENT("COMPARTMENT"),

    @JsonName(name = "COMPLETE")
    COMPLETE("COMPLETE"),

    @JsonName(name = "CONFERENCE")
    CONFERENCE("CONFERENCE"),

    @JsonName(name = "CONNECTING_DOOR")
    CONNECTING_DOOR("CONNECTING_DOOR"),

    @JsonName(name = "COUCHETTE_2")
    COUCHETTE_2("COUCHETTE_2"),

    @JsonName(name = "COUCHETTE_4")
    COUCHETTE_4("COUCHETTE_4"),

    @JsonName(name = "COUCHETTE_5")
    COUCHETTE_5("COUCHETTE_5"),

    @JsonName(name = "COUCHETTE_6")
    COUCHETTE_6("COUCHETTE_6"),

    @JsonName(name = "COUCHETTE_COMFORT_4")
    COUCHETTE_COMFORT_4("COUCHETTE_COMFORT_4"),

    @JsonName(name = "COUCHETTE_COMFORT_5")
    COUCHETTE_COMFORT_5("COUCHETTE_COMFORT_5"),

    @JsonName(name = "COUCHETTE_COMFORT_6")
    COUCHETTE_COMFORT_6("COUCHETTE_COMFORT_6"),

    @JsonName(name = "COUCHETTE_PRM_2")
    COUCHETTE_PRM_2("COUCHETTE_PRM_2"),

    @JsonName(name = "COUCHETTE_PRM_3")
    COUCHETTE_PRM_3("COUCHETTE_PRM_3"),

    @JsonName(name = "COUCHETTE_PRM_4")
    COUCHETTE_PRM_4("COUCHETTE_PRM_4"),

    @JsonName(name = "DOUBLE")
    DOUBLE("DOUBLE"),

    @JsonName(name = "DOUBLE_SWC")
    DOUBLE_SWC("DOUBLE_SWC"),

    @JsonName(name = "DOUBLE_SWC_DB")
    DOUBLE_SWC_DB("DOUBLE_SWC_DB"),

    @JsonName(name = "DOUBLE_S")
    DOUBLE_S("DOUBLE_S"),

    @JsonName(name = "EASY_ACCESS")
    EASY_ACCESS("EASY_ACCESS"),

    @JsonName(name = "FACE_2_FACE")
    FACE_2_FACE("FACE_2_FACE"),

    @JsonName(name = "EXCELLENCE")
    EXCELLENCE("EXCELLENCE"),

    @JsonName(name = "FAMILY")
    FAMILY("FAMILY"),

    @JsonName(name = "FRONT_VIEW")
    FRONT_VIEW("FRONT_VIEW"),

    @JsonName(name = "HISTORIC_COACH")
    HISTORIC_COACH("HISTORIC_COACH"),

    @JsonName(name = "INCLUDING_MEAL")
    INCLUDING_MEAL("INCLUDING_MEAL"),

    @JsonName(name = "INCLUDING_DRINK")
    INCLUDING_DRINK("INCLUDING_DRINK"),

    @JsonName(name = "KIOSQUE")
    KIOSQUE("KIOSQUE"),

    @JsonName(name = "LADIES")
    LADIES("LADIES"),

    @JsonName(name = "LOWER_BED")
    LOWER_BED("LOWER_BED"),

    @JsonName(name = "LOWER_DECK")
    LOWER_DECK("LOWER_DECK"),

    @JsonName(name = "MEN")
    MEN("MEN"),

    @JsonName(name = "MIDDLE_BED")
    MIDDLE_BED("MIDDLE_BED"),

    @JsonName(name = "MIDDLE_SEAT")
    MIDDLE_SEAT("MIDDLE_SEAT"),

    @JsonName(name = "MINI_SUITE")
    MINI_SUITE("MINI_SUITE"),

    @JsonName(name = "MIXED")
    MIXED("MIXED"),

    @JsonName(name = "MOTOR_CYCLE")
    MOTOR_CYCLE("MOTOR_CYCLE"),

    @JsonName(name = "MOTOR_CYCLE_SC")
    MOTOR_CYCLE_SC("MOTOR_CYCLE_SC"),

    @JsonName(name = "NEAR_ANIMALS")
    NEAR_ANIMALS("NEAR_ANIMALS"),

    @JsonName(name = "NEAR_DINING")
    NEAR_DINING("NEAR_DINING"),

    @JsonName(name = "NEAR_PLAY_AREA")
    NEAR_PLAY_AREA("NEAR_PLAY_AREA"),

    @JsonName(name = "NEAR_BICYCLE_AREA")
    NEAR_BICYCLE_AREA("NEAR_BICYCLE_AREA"),

    @JsonName(name = "NEAR_WHEELCHAIR")
    NEAR_WHEELCHAIR("NEAR_WHEELCHAIR"),

    @JsonName(name = "OPEN_SPACE")
    OPEN_SPACE("OPEN_SPACE"),

    @JsonName(name = "PANORAMA")
    PANORAMA("PANORAMA"),

    @JsonName(name = "PHONE")
    PHONE("PHONE"),

    @JsonName(name = "POWER")
    POWER("POWER"),

    @JsonName(name = "PRAM")
    PRAM("PRAM"),

    @JsonName(name = "PRAM_WITH_SEAT")
    PRAM_WITH_SEAT("PRAM_WITH_SEAT"),

    @JsonName(name = "RESTAURANT")
    RESTAURANT("RESTAURANT"),

    @JsonName(name = "SILENCE")
    SILENCE("SILENCE"),

    @JsonName(name = "SINGLE")
    SINGLE("SINGLE"),

    @JsonName(name = "SINGLE_SWC")
    SINGLE_SWC("SINGLE_SWC"),

    @JsonName(name = "SINGLE_SWC_DOUBLE")
    SINGLE_SWC_DOUBLE("SINGLE_SWC_DOUBLE"),

    @JsonName(name = "SIDE_BY_SIDE")
    SIDE_BY_SIDE("SIDE_BY_SIDE"),

    @JsonName(name = "SALON")
    SALON("SALON"),

    @JsonName(name = "SLEEPERETTE")
    SLEEPERETTE("SLEEPERETTE"),

    @JsonName(name = "SLEEPER_DELUXE")
    SLEEPER_DELUXE("SLEEPER_DELUXE"),

    @JsonName(name = "SOLO")
    SOLO("SOLO"),

    @JsonName(name = "SOLO_COM")
    SOLO_COM("SOLO_COM"),

    @JsonName(name = "SPECIAL_SLEEPER")
    SPECIAL_SLEEPER("SPECIAL_SLEEPER"),

    @JsonName(name = "TABLE")
    TABLE("TABLE"),

    @JsonName(name = "TANDEM")
    TANDEM("TANDEM"),

    @JsonName(name = "TOURIST_SLEEPER_2")
    TOURIST_SLEEPER_2("TOURIST_SLEEPER_2"),

    @JsonName(name = "TOURIST_SLEEPER_3")
    TOURIST_SLEEPER_3("TOURIST_SLEEPER_3"),

    @JsonName(name = "TOURIST_SLEEPER_4")
    TOURIST_SLEEPER_4("TOURIST_SLEEPER_4"),

    @JsonName(name = "TOURIST_SLEEPER_3_SWC")
    TOURIST_SLEEPER_3_SWC("TOURIST_SLEEPER_3_SWC"),

    @JsonName(name = "UPPER_BED")
    UPPER_BED("UPPER_BED"),

    @JsonName(name = "UPPER_DECK")
    UPPER_DECK("UPPER_DECK"),

    @JsonName(name = "VIDEO")
    VIDEO("VIDEO"),

    @JsonName(name = "WHEELCHAIR")
    WHEELCHAIR("WHEELCHAIR"),

    @JsonName(name = "WHEELCHAIR_AND_SEAT")
    WHEELCHAIR_AND_SEAT("WHEELCHAIR_AND_SEAT"),

    @JsonName(name = "WHEELCHAIR_NO_SEAT")
    WHEELCHAIR_NO_SEAT("WHEELCHAIR_NO_SEAT"),

    @JsonName(name = "WIFI")
    WIFI("WIFI"),

    @JsonName(name = "WINDOW")
    WINDOW("WINDOW"),

    @JsonName(name = "WITH_ANIMALS")
    WITH_ANIMALS("WITH_ANIMALS"),

    @JsonName(name = "WITH_SMALL_CHILDREN")
    WITH_SMALL_CHILDREN("WITH_SMALL_CHILDREN"),

    @JsonName(name = "WITHOUT_ANIMALS")
    WITHOUT_ANIMALS("WITHOUT_ANIMALS");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): kotlin.String = value

    /**
     * encode and decode are case-insensitive lookups through value. encode returns null for
     * anything that is not an AccommodationSubType, including null. It never throws.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is AccommodationSubType) "$data" else null

        /**
         * Returns a valid [AccommodationSubType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): AccommodationSubType? = data?.let {
            // Any input is turned into text with its own toString before comparing. A String
            // works, and so does any object whose toString gives a wire value. lowercase() is
            // locale-independent, so case folding does not change with the device locale. For
            // example, "wifi" and "WiFi" both decode to WIFI.
            val normalizedData = "$it".lowercase()
            // This is a linear scan that returns the first match. It matches either the same enum
            // instance or a case-insensitive equal of value. An unknown, empty or blank string
            // returns null rather than throwing, so callers must handle null. If two values ever
            // differed only by case, the earlier constant would win.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
