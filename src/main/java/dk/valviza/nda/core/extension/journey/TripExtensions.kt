/*
 * Maps a trip's availability message to a string resource; only the bus-and-local-trains case has
 * one, and all others give null.
 */
package dk.valviza.nda.core.extension.journey

import dk.valviza.nda.core.R
import dk.valviza.nda.repo.model.journey.Trip

val Trip.validityMessageResId: Int?
    get() =
        when (tripAvailabilityMessage) {
            Trip.TripAvailabilityMessage.ONLY_VALID_IN_BUS_AND_LOCAL_TRAINS -> R.string.bt_output_ticketlocalrailway_title
            else -> null
        }
