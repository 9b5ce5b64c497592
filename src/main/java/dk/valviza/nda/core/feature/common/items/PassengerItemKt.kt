/*
 * Exposes the companion's sorted list factories as properties on search requests and products.
 */
@file:JvmName("PassengerItemKt")

package dk.valviza.nda.core.feature.common.items

import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.Product

/**
 * Recomputes the list on each access; nothing is cached.
 */
val JourneySearchRequest.passengerItems: List<PassengerItem>
    get() = PassengerItem.listFrom(this)

val Product.passengerItems: List<PassengerItem>
    get() = PassengerItem.listFrom(this)
