/*
 * Holds the immutable selection state of a commuter purchase flow. Each select or set method
 * returns a copy with the new choice and clears the choices that depend on it. The chain runs from
 * search result to category, journey, service level and product, so a change early in the chain
 * resets everything after it. searchResult prefers the updated result over the original, and
 * toStep derives the current flow step from the whole state.
 */
package dk.valviza.nda.core.feature.order.commuter

import dk.valviza.nda.core.extension.takeFirstIfOnlyOne
import dk.valviza.nda.core.feature.order.commuter.model.CommuterCategory
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowSearchResult
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType
import dk.valviza.nda.core.feature.order.commuter.model.CommuterJourney
import dk.valviza.nda.core.feature.order.commuter.model.CommuterProduct
import dk.valviza.nda.core.feature.order.commuter.model.CommuterServiceLevel

data class CommuterFlowState(
    val flowType: CommuterFlowType,
    val originalResult: CommuterFlowSearchResult?,
    val updatedResult: CommuterFlowSearchResult?,
    val category: CommuterCategory?,
    val journey: CommuterJourney?,
    val serviceLevel: CommuterServiceLevel?,
    val chosenProduct: CommuterProduct?
) {
    /**
     * Evaluated when an instance is built, so every copy recomputes it from its own two results.
     */
    val searchResult = updatedResult ?: originalResult

    fun selectCategory(category: CommuterCategory) =
        copy(
            category = category,
            journey = null,
            serviceLevel = null,
            chosenProduct = null
        )

    fun selectJourney(journey: CommuterJourney): CommuterFlowState {
        // When takeFirstIfOnlyOne yields a service level, that level is chosen at once. Its main
        // product is also chosen, but only if the level has no upgrade. Otherwise the product
        // stays null for the user to pick.
        val singleServiceLevelIfAny = journey.serviceLevels.takeFirstIfOnlyOne()
        val autoChosenProduct = singleServiceLevelIfAny?.main?.takeIf { singleServiceLevelIfAny.upgrade == null }
        return copy(
            journey = journey,
            serviceLevel = singleServiceLevelIfAny,
            chosenProduct = autoChosenProduct
        )
    }

    /**
     * Unlike the other selectors, this one keeps the category, journey and service level
     * unchanged.
     */
    fun selectProduct(product: CommuterProduct) =
        copy(
            chosenProduct = product
        )

    fun selectServiceLevel(serviceLevel: CommuterServiceLevel): CommuterFlowState {
        // Follows the same rule as selectJourney: a level without an upgrade offers no choice, so
        // its main product is taken automatically.
        val autoChosenProduct = serviceLevel.main.takeIf { serviceLevel.upgrade == null }
        return copy(
            serviceLevel = serviceLevel,
            chosenProduct = autoChosenProduct
        )
    }

    fun setSearchResult(searchResult: CommuterFlowSearchResult) =
        copy(
            originalResult = searchResult,
            updatedResult = null,
            category = null,
            journey = null,
            serviceLevel = null,
            chosenProduct = null
        )

    fun toStep(): CommuterFlowStep = CommuterFlowStep.from(this)

    /**
     * Returns null when no category is chosen or the new result has no category with the same
     * code. Otherwise originalResult is kept and the category is swapped for the matching one from
     * the new result, and the journey and all later choices are cleared.
     */
    fun updateSearchResult(result: CommuterFlowSearchResult): CommuterFlowState? {
        val category = this.category ?: return null
        val updatedCategory = result.categories.firstOrNull { it.code == category.code } ?: return null
        return copy(
            updatedResult = result,
            category = updatedCategory,
            journey = null,
            serviceLevel = null,
            chosenProduct = null
        )
    }
}
