/*
 * A (Journey) -> Unit callback that ignores its journey and does nothing.
 */
package dk.valviza.nda.core.search.components

import dk.valviza.nda.repo.model.journey.Journey

private object JourneySearchResultsJourneyNoOp : (Journey) -> Unit {
    override fun invoke(p1: Journey) {
    }
}
