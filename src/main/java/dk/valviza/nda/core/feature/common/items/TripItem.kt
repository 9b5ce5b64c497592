/*
 * Turns a repository Trip into a TripItem for display, mapping its origin, destination and transit
 * stops to StopItem. A trip with no transport gives null instead of an item.
 */
package dk.valviza.nda.core.feature.common.items

import dk.valviza.nda.repo.model.journey.Transit
import dk.valviza.nda.repo.model.journey.Transport
import dk.valviza.nda.repo.model.journey.Trip

data class TripItem(
    val transport: Transport,
    val origin: StopItem,
    val destination: StopItem,
    val transits: List<StopItem>,
    val duration: Int,
    val distance: Int?,
) {

    val isChange: Boolean get() = transport.id == "SKIFT"

    val isWalk: Boolean get() = transport.id == "GAA"

    companion object {

        /**
         * The `?: return null` inside the argument list leaves from() before any StopItem is
         * built. A missing duration becomes 0, while a missing distance stays null.
         */
        fun from(trip: Trip): TripItem? {
            return TripItem(
                transport = trip.transport ?: return null,
                origin = StopItem.from(trip.origin),
                destination = StopItem.from(trip.destination),
                transits = trip.transits.map { StopItem.from(it) },
                duration = trip.duration?.toInt() ?: 0,
                distance = trip.distance?.toInt(),
            )
        }

    }

}
