/*
 * Adapts a p_2 callback into a class of the same type, so it can be passed where that type is
 * expected.
 */
package dk.valviza.nda.core.search.navigation

import ac.p_2

import dk.valviza.nda.repo.model.journey.JourneySearchRequest

import java.time.OffsetDateTime

import nb.w_2

internal class JourneySearchForwarder(
    private val startDateTimeDialog: p_2<JourneySearchRequest?, OffsetDateTime?, w_2>,
) : p_2<JourneySearchRequest?, OffsetDateTime?, w_2> {
    /**
     * Forwards request and time to startDateTimeDialog unchanged, nulls included, and does nothing
     * else.
     */
    override fun invoke(
        request: JourneySearchRequest?,
        time: OffsetDateTime?,
    ) {
        startDateTimeDialog(request, time)
    }
}
