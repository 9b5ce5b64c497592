/*
 * Backs the commuter confirmation screen by copying the Confirm step from the shared flow into a
 * State with product, bonus points and zone codes. It also loads zone geometry and creates the
 * order draft through the order repository. A successful draft is stored in the SavedStateHandle
 * as well, so the fragment can still read it after returning from another activity.
 */
package dk.valviza.nda.core.feature.order.commuter.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowStep
import dk.valviza.nda.core.feature.order.commuter.model.CommuterProduct
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.GisZoneDatabase
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import dk.valviza.nda.repo.model.order.OrderDraftRequest

class CommuterConfirmViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val orderRepo: OrderRepo = RepoManager.getInstance().orderRepo

    /**
     * Backed by the SavedStateHandle key "orderDraft", so the value survives process recreation.
     */
    private val _orderDraft = savedStateHandle.getLiveData<OrderDraft?>("orderDraft")

    val orderDraft: LiveData<OrderDraft?> = _orderDraft

    /**
     * Null until loadInitialSharedState receives a Confirm step.
     */
    var state: State? = null
        private set

    var flowStep: CommuterFlowStep.Confirm? = null
        private set

    data class State(
        val chosenProduct: CommuterProduct,
        val flowStep: CommuterFlowStep.Confirm,
        val bonusPoints: Int?,
    ) {
        val zoneCodes: Set<String> get() = flowStep.journey.zoneIds
    }

    fun loadInitialSharedState(sharedState: CommuterFlowStep) {
        // Any other step is logged and leaves state and flowStep unchanged.
        val flowStep = sharedState as? CommuterFlowStep.Confirm
        if (flowStep == null) {
            Logger.logError("STATE", "CommuterConfirmViewModel expected Confirm instead of $sharedState")
            return
        }
        this.flowStep = flowStep
        state = State(flowStep.chosenProduct, flowStep, calculateBonusPoints(flowStep.chosenProduct))
    }

    /**
     * Each call returns a new LiveData; the query runs once that LiveData is observed and emits a
     * single list.
     */
    fun getGisData(database: GisZoneDatabase, zoneCodes: Set<String>) = liveData {
        val gisZones = database.gisZoneDao().getGisZonesWithCoordinatesAsync(zoneCodes)
        emit(gisZones)
    }

    private fun calculateBonusPoints(chosenProduct: CommuterProduct): Int? {
        return chosenProduct.bonusPoints
    }

    private fun createOrderDraftRequest(chosenProduct: CommuterProduct): OrderDraftMultiJourneyRequest {
        val journeyId = chosenProduct.searchResultId
        val marketingProductId = chosenProduct.marketingProductId
        // One request item, made of the product's searchResultId as journey id plus its
        // marketingProductId.
        val items = listOf(OrderDraftRequest(journeyId, marketingProductId))
        return OrderDraftMultiJourneyRequest(items)
    }

    fun confirmOrder(): LiveData<AsyncState<OrderDraft>> {
        return liveData {
            emit(AsyncState.Loading)
            // Requires loadInitialSharedState to have set state first.
            val request = createOrderDraftRequest(state!!.chosenProduct)
            val data = orderRepo.createOrderDraft(request)
            val orderDraft = data.data
            // Success depends only on the response carrying data; otherwise the failure carries
            // the response's middlewareError.
            val newState = if (orderDraft != null) {
                // postValue from the coroutine updates the saved draft that the consent-page
                // return reads.
                _orderDraft.postValue(orderDraft)
                AsyncState.Success(orderDraft)
            } else {
                AsyncState.Failure(data.middlewareError)
            }
            emit(newState)
        }
    }
}
