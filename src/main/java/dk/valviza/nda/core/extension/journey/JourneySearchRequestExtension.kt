/*
 * Extension helpers on JourneySearchRequest that read passenger counts and transport types, decide
 * whether the request has enough origin and destination data to search, and build a localized
 * departure or arrival label. Other helpers change the request in place by resetting the
 * passengers or swapping the endpoints. The reading helpers treat a null passengers or transports
 * list as empty.
 */
package dk.valviza.nda.core.extension.journey

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.order.Passenger

/**
 * Only the first passenger entry whose type has the same name is counted, so duplicate entries of
 * one type are not summed. Returns 0 when passengers is null or nothing matches.
 */
fun JourneySearchRequest.getCountOfPassengerType(typeEnum: Passenger.PassengerType): Int {
    return this.passengers?.firstNotNullOfOrNull {
        if (it.type.name.equals(typeEnum.name)) {
            it.count
        } else {
            null
        }
    } ?: 0
}

/**
 * Matches by enum equality rather than by name. As in the other overload, only the first matching
 * entry counts, and null or no match gives 0.
 */
fun JourneySearchRequest.getCountOfPassengerType(typeEnum: PassengerRequest.Type): Int {
    return this.passengers?.firstNotNullOfOrNull {
        if (it.type == typeEnum) {
            it.count
        } else {
            null
        }
    } ?: 0
}

/**
 * The label is read from the application singleton's string resources and is chosen only by the
 * departing flag.
 */
fun JourneySearchRequest.getArrivalOrDepartureText(): String {
    return if (this.departing) {
        NdaApplication.getInstance().getString(R.string.js_output_departure_title)
    } else {
        NdaApplication.getInstance().getString(R.string.js_output_arrival_title)
    }
}

/**
 * Sums the count of every entry, including duplicate types, so it can exceed what
 * getCountOfPassengerType reports for one type; null passengers gives 0.
 */
val JourneySearchRequest.totalPassengerCount: Int
    get() {
        var total = 0
        this.passengers?.forEach {
            total += it.count
        }
        return total
    }

/**
 * The property's getter already compiles to getTotalPassengerCount, so the JvmName keeps the two
 * JVM signatures from clashing.
 */
@JvmName("totalPassengerCountOf")
fun JourneySearchRequest.getTotalPassengerCount(): Int = totalPassengerCount

fun JourneySearchRequest.hasTransportationType(typeEnum: JourneySearchRequest.Transports): Boolean {
    this.transports?.forEach {
        if (it.equals(typeEnum)) {
            return true
        }
    }
    return false
}

/**
 * A search is possible when both ends have a name, or when one end has coordinates and the other
 * has a name. For example, origin coordinates with no origin name and a destination name "X" gives
 * true, while coordinates on both ends and no names gives false.
 */
fun JourneySearchRequest.isJourneySearchPossible(): Boolean {
    return ((origin.latitude != null && origin.longitude != null) && destination.name.isNullOrEmpty().not())
    ||
    ((destination.latitude != null && destination.longitude != null) && origin.name.isNullOrEmpty().not())
    ||
    (origin.name.isNullOrEmpty().not() && destination.name.isNullOrEmpty().not())
}

/**
 * Replaces any existing list with a single adult passenger.
 */
fun JourneySearchRequest.setDefaultPassenger() {
    this.passengers = mutableListOf(
        PassengerRequest(
            PassengerRequest.Type.ADULT,
            1
        )
    )
}

fun JourneySearchRequest.swapOriginDestination() {
    // also keeps the old origin before it is overwritten, so the destination receives the original
    // value.
    this.origin.also { origin ->
        this.origin = this.destination
        this.destination = origin
    }
}
