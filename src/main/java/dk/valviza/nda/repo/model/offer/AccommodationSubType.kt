/*
 * Lists the accommodation subtypes as constants, each holding its wire string in value. Moshi maps
 * JSON strings through each constant's @Json name, while the companion's encode and decode work
 * through value. toString returns value rather than the constant name, so string templates, encode
 * and the case-insensitive match in decode all see the wire string. encode turns only instances of
 * this enum into text. decode maps an object back by comparing its lowercased text with each value
 * in declaration order. Values are distinct even ignoring case, so at most one constant can match.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * possible subtypes of a accommodation
 */
@JsonClass(generateAdapter = false)
enum class AccommodationSubType(val value: kotlin.String) {
    /**
     * Each constant's value must equal its @Json name. encode and decode use value, while JSON
     * binding uses the annotation, so a mismatch would make the two paths disagree.
     */
    @Json(name = "AISLE")
    AISLE("AISLE"),

    @Json(name = "AIR-CONDITIONED")
    AIR_CONDITIONED("AIR-CONDITIONED"),

    @Json(name = "ANY_SEAT")
    ANY_SEAT("ANY_SEAT"),

    @Json(name = "BISTRO")
    BISTRO("BISTRO"),

    @Json(name = "BICYCLE")
    BICYCLE("BICYCLE"),

    @Json(name = "BUSINESS")
    BUSINESS("BUSINESS"),

    @Json(name = "BUSINESS_COMFORT")
    BUSINESS_COMFORT("BUSINESS_COMFORT"),

    @Json(name = "CABIN8")
    CABIN8("CABIN8"),

    @Json(name = "CAR_SMALL")
    CAR_SMALL("CAR_SMALL"),

    @Json(name = "CAR_LARGE")
    CAR_LARGE("CAR_LARGE"),

    @Json(name = "CARRE")
    CARRE("CARRE"),

    @Json(name = "CHILDREN_AREA")
    CHILDREN_AREA("CHILDREN_AREA"),

    @Json(name = "CLUB")
    CLUB("CLUB"),

    @Json(name = "CLUB_2")
    CLUB_2("CLUB_2"),

    @Json(name = "CLUB_4")
    CLUB_4("CLUB_4"),

    @Json(name = "COMPARTMENT")
    COMPARTMENT("COMPARTMENT"),

    @Json(name = "COMPLETE")
    COMPLETE("COMPLETE"),

    @Json(name = "CONFERENCE")
    CONFERENCE("CONFERENCE"),

    @Json(name = "CONNECTING_DOOR")
    CONNECTING_DOOR("CONNECTING_DOOR"),

    @Json(name = "COUCHETTE_2")
    COUCHETTE_2("COUCHETTE_2"),

    @Json(name = "COUCHETTE_4")
    COUCHETTE_4("COUCHETTE_4"),

    @Json(name = "COUCHETTE_5")
    COUCHETTE_5("COUCHETTE_5"),

    @Json(name = "COUCHETTE_6")
    COUCHETTE_6("COUCHETTE_6"),

    @Json(name = "COUCHETTE_COMFORT_4")
    COUCHETTE_COMFORT_4("COUCHETTE_COMFORT_4"),

    @Json(name = "COUCHETTE_COMFORT_5")
    COUCHETTE_COMFORT_5("COUCHETTE_COMFORT_5"),

    @Json(name = "COUCHETTE_COMFORT_6")
    COUCHETTE_COMFORT_6("COUCHETTE_COMFORT_6"),

    @Json(name = "COUCHETTE_PRM_2")
    COUCHETTE_PRM_2("COUCHETTE_PRM_2"),

    @Json(name = "COUCHETTE_PRM_3")
    COUCHETTE_PRM_3("COUCHETTE_PRM_3"),

    @Json(name = "COUCHETTE_PRM_4")
    COUCHETTE_PRM_4("COUCHETTE_PRM_4"),

    @Json(name = "DOUBLE")
    DOUBLE("DOUBLE"),

    @Json(name = "DOUBLE_SWC")
    DOUBLE_SWC("DOUBLE_SWC"),

    @Json(name = "DOUBLE_SWC_DB")
    DOUBLE_SWC_DB("DOUBLE_SWC_DB"),

    @Json(name = "DOUBLE_S")
    DOUBLE_S("DOUBLE_S"),

    @Json(name = "EASY_ACCESS")
    EASY_ACCESS("EASY_ACCESS"),

    @Json(name = "FACE_2_FACE")
    FACE_2_FACE("FACE_2_FACE"),

    @Json(name = "EXCELLENCE")
    EXCELLENCE("EXCELLENCE"),

    @Json(name = "FAMILY")
    FAMILY("FAMILY"),

    @Json(name = "FRONT_VIEW")
    FRONT_VIEW("FRONT_VIEW"),

    @Json(name = "HISTORIC_COACH")
    HISTORIC_COACH("HISTORIC_COACH"),

    @Json(name = "INCLUDING_MEAL")
    INCLUDING_MEAL("INCLUDING_MEAL"),

    @Json(name = "INCLUDING_DRINK")
    INCLUDING_DRINK("INCLUDING_DRINK"),

    @Json(name = "KIOSQUE")
    KIOSQUE("KIOSQUE"),

    @Json(name = "LADIES")
    LADIES("LADIES"),

    @Json(name = "LOWER_BED")
    LOWER_BED("LOWER_BED"),

    @Json(name = "LOWER_DECK")
    LOWER_DECK("LOWER_DECK"),

    @Json(name = "MEN")
    MEN("MEN"),

    @Json(name = "MIDDLE_BED")
    MIDDLE_BED("MIDDLE_BED"),

    @Json(name = "MIDDLE_SEAT")
    MIDDLE_SEAT("MIDDLE_SEAT"),

    @Json(name = "MINI_SUITE")
    MINI_SUITE("MINI_SUITE"),

    @Json(name = "MIXED")
    MIXED("MIXED"),

    @Json(name = "MOTOR_CYCLE")
    MOTOR_CYCLE("MOTOR_CYCLE"),

    @Json(name = "MOTOR_CYCLE_SC")
    MOTOR_CYCLE_SC("MOTOR_CYCLE_SC"),

    @Json(name = "NEAR_ANIMALS")
    NEAR_ANIMALS("NEAR_ANIMALS"),

    @Json(name = "NEAR_DINING")
    NEAR_DINING("NEAR_DINING"),

    @Json(name = "NEAR_PLAY_AREA")
    NEAR_PLAY_AREA("NEAR_PLAY_AREA"),

    @Json(name = "NEAR_BICYCLE_AREA")
    NEAR_BICYCLE_AREA("NEAR_BICYCLE_AREA"),

    @Json(name = "NEAR_WHEELCHAIR")
    NEAR_WHEELCHAIR("NEAR_WHEELCHAIR"),

    @Json(name = "OPEN_SPACE")
    OPEN_SPACE("OPEN_SPACE"),

    @Json(name = "PANORAMA")
    PANORAMA("PANORAMA"),

    @Json(name = "PHONE")
    PHONE("PHONE"),

    @Json(name = "POWER")
    POWER("POWER"),

    @Json(name = "PRAM")
    PRAM("PRAM"),

    @Json(name = "PRAM_WITH_SEAT")
    PRAM_WITH_SEAT("PRAM_WITH_SEAT"),

    @Json(name = "RESTAURANT")
    RESTAURANT("RESTAURANT"),

    @Json(name = "SILENCE")
    SILENCE("SILENCE"),

    @Json(name = "SINGLE")
    SINGLE("SINGLE"),

    @Json(name = "SINGLE_SWC")
    SINGLE_SWC("SINGLE_SWC"),

    @Json(name = "SINGLE_SWC_DOUBLE")
    SINGLE_SWC_DOUBLE("SINGLE_SWC_DOUBLE"),

    @Json(name = "SIDE_BY_SIDE")
    SIDE_BY_SIDE("SIDE_BY_SIDE"),

    @Json(name = "SALON")
    SALON("SALON"),

    @Json(name = "SLEEPERETTE")
    SLEEPERETTE("SLEEPERETTE"),

    @Json(name = "SLEEPER_DELUXE")
    SLEEPER_DELUXE("SLEEPER_DELUXE"),

    @Json(name = "SOLO")
    SOLO("SOLO"),

    @Json(name = "SOLO_COM")
    SOLO_COM("SOLO_COM"),

    @Json(name = "SPECIAL_SLEEPER")
    SPECIAL_SLEEPER("SPECIAL_SLEEPER"),

    @Json(name = "TABLE")
    TABLE("TABLE"),

    @Json(name = "TANDEM")
    TANDEM("TANDEM"),

    @Json(name = "TOURIST_SLEEPER_2")
    TOURIST_SLEEPER_2("TOURIST_SLEEPER_2"),

    @Json(name = "TOURIST_SLEEPER_3")
    TOURIST_SLEEPER_3("TOURIST_SLEEPER_3"),

    @Json(name = "TOURIST_SLEEPER_4")
    TOURIST_SLEEPER_4("TOURIST_SLEEPER_4"),

    @Json(name = "TOURIST_SLEEPER_3_SWC")
    TOURIST_SLEEPER_3_SWC("TOURIST_SLEEPER_3_SWC"),

    @Json(name = "UPPER_BED")
    UPPER_BED("UPPER_BED"),

    @Json(name = "UPPER_DECK")
    UPPER_DECK("UPPER_DECK"),

    @Json(name = "VIDEO")
    VIDEO("VIDEO"),

    @Json(name = "WHEELCHAIR")
    WHEELCHAIR("WHEELCHAIR"),

    @Json(name = "WHEELCHAIR_AND_SEAT")
    WHEELCHAIR_AND_SEAT("WHEELCHAIR_AND_SEAT"),

    @Json(name = "WHEELCHAIR_NO_SEAT")
    WHEELCHAIR_NO_SEAT("WHEELCHAIR_NO_SEAT"),

    @Json(name = "WIFI")
    WIFI("WIFI"),

    @Json(name = "WINDOW")
    WINDOW("WINDOW"),

    @Json(name = "WITH_ANIMALS")
    WITH_ANIMALS("WITH_ANIMALS"),

    @Json(name = "WITH_SMALL_CHILDREN")
    WITH_SMALL_CHILDREN("WITH_SMALL_CHILDREN"),

    @Json(name = "WITHOUT_ANIMALS")
    WITHOUT_ANIMALS("WITHOUT_ANIMALS");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): kotlin.String = value

    /**
     * encode and decode don't go through Moshi. They rely on toString returning value, so changing
     * toString changes both what encode produces and what decode can match.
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
            // When data is null, let is skipped and decode returns null. Any other object is
            // turned into text by its toString, so an AccommodationSubType gives its value and a
            // String is used as is. The no-argument lowercase() is locale-independent, so the
            // result doesn't depend on the device locale.
            val normalizedData = "$it".lowercase()
            // values() returns a new array on each call, and the scan is linear over the
            // constants. The first test matches an enum instance directly. The second compares
            // lowercased strings: for example, "Wifi" becomes "wifi", which equals WIFI's
            // lowercased value, so WIFI is returned. With no match, firstOrNull yields null.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
