/*
 * Collects app-wide constants: time units, Denmark coordinates and a zoom level, journey and
 * search string codes, seat type codes and consent preference names.
 */
package dk.valviza.nda.core

object Constants {

    const val ONE_SECOND_MILLIS = 1000L
    const val ONE_MINUTE_MILLIS = 60000L

    const val ONE_DAY: Long = 1

    const val DENMARK_LAT = 56.064178
    const val DENMARK_LNG = 10.437012
    const val DENMARK_ZOOM = 6.8f

    const val LOCATION_SEARCH_EMPTY = ""
    const val LOCATION_SEARCH_ORESUND = "ORESUND"
    const val JOURNEY_CANCELLED = "JOURNEY_CANCELLED"

    const val JOURNEY_REQ_SEAT_REQUIRED_ICLYN_PLUS = "SEAT_REQUIRED_ICLYN_PLUS"

    const val VP_PERIOD_BASED = "PERIOD_BASED"
    const val VP_ZONE_BASED = "ZONE_BASED"
    const val VP_JOURNEY_BOUND_BASED = "JOURNEY_BOUND_BASED"

    const val SPC_BIKE_SEAT = "standard_cykel_plads"
    const val SPC_PRAM_SEAT = "standard_barnevogn_plads"

    /**
     * ConsentStateManager uses each of these as both a preferences file name and a key, so
     * changing them abandons stored consent.
     */
    const val NEWS_PREFS = "marketingNewsState"
    const val BONUS_PREFS = "bonusState"
    const val VOUCHER_CARD_RELATIVE_WIDTH = 0.4f
}
