/*
 * Models each stage of the commuter order flow as a subclass of a sealed class, holding the
 * current CommuterFlowState plus the values that stage needs. The companion's from picks the stage
 * from the first selection in the state that is still unset. Each stage's action asks the state
 * for a new state with one more value set, then calls from again. Control therefore loops from
 * state to step, to user action, to new state and back to step, moving through search, category,
 * journey, service level, upgrade and confirm.
 */
package dk.valviza.nda.core.feature.order.commuter

import dk.valviza.nda.core.feature.common.dates.DateRangeSelectionState
import dk.valviza.nda.core.feature.order.commuter.model.CommuterCategory
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowSearchResult
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType
import dk.valviza.nda.core.feature.order.commuter.model.CommuterJourney
import dk.valviza.nda.core.feature.order.commuter.model.CommuterProduct
import dk.valviza.nda.core.feature.order.commuter.model.CommuterServiceLevel
import dk.valviza.nda.repo.model.journey.JourneySearchRequest

sealed class CommuterFlowStep(
    val state: CommuterFlowState
) {
    class Search(state: CommuterFlowState, val flowType: CommuterFlowType) : CommuterFlowStep(state) {
        fun setSearchResult(searchResult: CommuterFlowSearchResult): CommuterFlowStep {
            return state.setSearchResult(searchResult).let { from(it) }
        }
    }

    class ChooseCategory(
        state: CommuterFlowState,
        val flowType: CommuterFlowType,
        val search: JourneySearchRequest,
        val categories: List<CommuterCategory>
    ) : CommuterFlowStep(state) {
        fun selectCategory(category: CommuterCategory): CommuterFlowStep {
            return state.selectCategory(category).let { from(it) }
        }
    }

    class ChooseJourney(
        state: CommuterFlowState,
        val flowType: CommuterFlowType,
        val search: JourneySearchRequest,
        val dateRange: DateRangeSelectionState,
        val category: CommuterCategory
    ) : CommuterFlowStep(state) {
        fun selectJourney(journey: CommuterJourney): CommuterFlowStep {
            return state.selectJourney(journey).let { from(it) }
        }

        /**
         * Returns null, with no next step, whenever the state's updateSearchResult returns null
         * for this result.
         */
        fun updateSearchResult(searchResult: CommuterFlowSearchResult): CommuterFlowStep? {
            return state.updateSearchResult(searchResult)?.let { from(it) }
        }
    }

    class ChooseServiceLevel(
        state: CommuterFlowState,
        val flowType: CommuterFlowType,
        val search: JourneySearchRequest,
        val category: CommuterCategory,
        val journey: CommuterJourney,
    ) : CommuterFlowStep(state) {
        fun selectServiceLevel(serviceLevel: CommuterServiceLevel): CommuterFlowStep {
            return state.selectServiceLevel(serviceLevel).let { from(it) }
        }
    }

    class ChooseUpgrade(
        state: CommuterFlowState,
        val flowType: CommuterFlowType,
        val search: JourneySearchRequest,
        val category: CommuterCategory,
        val journey: CommuterJourney,
        val serviceLevel: CommuterServiceLevel,
    ) : CommuterFlowStep(state) {
        /**
         * The choices are the main product plus the upgrade when there is one, so a service level
         * without an upgrade gives a list of one product.
         */
        val products = listOfNotNull(serviceLevel.main, serviceLevel.upgrade)

        fun selectProduct(product: CommuterProduct): CommuterFlowStep {
            return state.selectProduct(product).let { from(it) }
        }
    }

    class Confirm(
        state: CommuterFlowState,
        val flowType: CommuterFlowType,
        val search: JourneySearchRequest,
        val category: CommuterCategory,
        val journey: CommuterJourney,
        val chosenProduct: CommuterProduct,
    ) : CommuterFlowStep(state)

    companion object {
        fun from(state: CommuterFlowState): CommuterFlowStep {
            // Until a search result exists, the flow can only be at the search step.
            return if (state.searchResult == null) {
                Search(state, state.flowType)
            } else {
                // Destructuring takes the first three components of the search result, used here
                // as the request, the date range state and the categories.
                val (search, dateRangeSelectionState, categories) = state.searchResult
                val chosenCategory = state.category
                val chosenJourney = state.journey
                val chosenServiceLevel = state.serviceLevel
                val chosenProduct = state.chosenProduct

                // Selections are checked in flow order and the first unset one decides the step.
                // For example, with a category and journey chosen but no service level, the step
                // is ChooseServiceLevel. A later selection never counts while an earlier one is
                // null.
                if (chosenCategory == null) {
                    ChooseCategory(state, state.flowType, search, categories)
                } else if (chosenJourney == null) {
                    ChooseJourney(state, state.flowType, search, dateRangeSelectionState, chosenCategory)
                } else if (chosenServiceLevel == null) {
                    ChooseServiceLevel(state, state.flowType, search, chosenCategory, chosenJourney)
                } else if (chosenProduct == null) {
                    ChooseUpgrade(state, state.flowType, search, chosenCategory, chosenJourney, chosenServiceLevel)
                } else {
                    Confirm(state, state.flowType, search, chosenCategory, chosenJourney, chosenProduct)
                }
            }
        }
    }
}
