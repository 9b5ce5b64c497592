/*
 * Pairs a nullable journey with an optional delivery; the fragment destructures it in that order.
 */
package dk.valviza.nda.core.feature.journey

import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery

data class JourneyAssistantData(
    val journey: Journey?,
    val delivery: Delivery? = null
)
