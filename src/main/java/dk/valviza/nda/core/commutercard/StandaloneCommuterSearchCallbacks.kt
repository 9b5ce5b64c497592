/*
 * Lets a host carry out the steps of a commuter card journey search: showing or hiding the search,
 * choosing a period and zone coverage, opening the confirm pages and resetting. Most steps pass
 * along the same JourneysResult, so the host receives the search outcome at each step.
 */
package dk.valviza.nda.core.commutercard

import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.Product

interface StandaloneCommuterSearchCallbacks {
    fun showJourneySearch(isShown: Boolean)

    fun showPeriodChooser(
        searchRequest: JourneySearchRequest,
        isCommuterCardSearch: Boolean,
        commuterCardJourneysResult: JourneysResult
    )

    /**
     * The two coverage flags report which zone coverage options are available for this search.
     */
    fun showJourneyZoneCoverageChooser(
        searchRequest: JourneySearchRequest,
        hasLocalCoverage: Boolean,
        hasExtendedCoverage: Boolean,
        commuterCardJourneysResult: JourneysResult
    )

    fun handlePeriodChooserResult(
        searchRequest: JourneySearchRequest,
        isCommuterCardSearch: Boolean,
        commuterCardJourneysResult: JourneysResult
    )

    /**
     * Called with the product and journey chosen from the search; isSceg is passed through
     * unchanged.
     */
    fun showConfirmPage(
        product: Product,
        journey: Journey,
        commuterCardJourneysResult: JourneysResult,
        isSceg:Boolean
    )

    fun showAddOnConfirmPage(
        product: Product,
        journey: Journey,
        commuterCardJourneysResult: JourneysResult,
        isSceg:Boolean
    )

    /**
     * Clears the current search state.
     */
    fun resetJourneySearch()
}
