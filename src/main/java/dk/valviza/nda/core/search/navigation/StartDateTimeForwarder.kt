/*
 * Callable wrapper that passes a search request and an optional start time straight to the held
 * dialog callback. A null start time is forwarded unchanged.
 */
package dk.valviza.nda.core.search.navigation

import dk.valviza.nda.repo.model.journey.JourneySearchRequest

import java.time.OffsetDateTime

internal class StartDateTimeForwarder(
    private val startDateTimeDialog: (JourneySearchRequest, OffsetDateTime?) -> Unit,
) : (JourneySearchRequest, OffsetDateTime?) -> Unit {

    override fun invoke(pJsr: JourneySearchRequest, startDateTime: OffsetDateTime?): Unit =
        startDateTimeDialog.invoke(pJsr, startDateTime)
}
