/*
 * Contract for fetching and dropping journey repositories keyed by context string.
 */
package dk.valviza.nda.core.di

import dk.valviza.nda.core.feature.journey.JourneyRepository

interface JourneyRepositoryProvider {
    fun get(journeyContext: String): JourneyRepository
    fun invalidate(journeyContext: String)
}
