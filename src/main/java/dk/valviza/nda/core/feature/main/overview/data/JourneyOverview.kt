/*
 * Tags a journey with one of four overview states; Updated and Outdated carry a real journey, and
 * Unknown and Empty use NULL_JOURNEY, so journey is never null.
 */
package dk.valviza.nda.core.feature.main.overview.data

import dk.valviza.nda.repo.model.journey.Journey

sealed class JourneyOverview(open val journey: Journey) {
    object Unknown : JourneyOverview(NULL_JOURNEY)
    data class Updated(override val journey: Journey) : JourneyOverview(journey)
    data class Outdated(override val journey: Journey) : JourneyOverview(journey)
    object Empty : JourneyOverview(NULL_JOURNEY)


    companion object {
        /**
         * One shared instance with mutable lists, so any change to them shows in both Unknown and
         * Empty.
         */
        val NULL_JOURNEY =
            Journey(
                trips = mutableListOf(),
                zones = mutableListOf(),
                productCategories = mutableListOf(),
                zoned = false,
                journeyMessages = mutableListOf(),
                hasCommuterCard = false
            )
    }
}
