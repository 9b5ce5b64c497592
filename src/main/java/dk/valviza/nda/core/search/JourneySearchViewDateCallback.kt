/*
 * Declares a two-argument callback, taking a journey search request and a start date, whose body
 * ignores both arguments.
 */
package dk.valviza.nda.core.search

import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import java.time.OffsetDateTime

internal object JourneySearchViewDateCallback : (JourneySearchRequest?, OffsetDateTime?) -> Unit {
    override fun invoke(
        journeySearchRequest: JourneySearchRequest?,
        startDate: OffsetDateTime?,
    ) {
    }
}
