/*
 * A pagination handler that takes any PaginationType value and does nothing with it.
 */
package dk.valviza.nda.core.search.components

import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest

private object JourneySearchResultsPaginationNoOp :
    (JourneySearchPaginationRequest.PaginationType) -> Unit {
    override fun invoke(p1: JourneySearchPaginationRequest.PaginationType) {
    }
}
