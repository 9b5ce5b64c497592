/*
 * Drives the commuter extension confirm screen. loadInitialState turns the flow's Confirm step
 * into a confirm state kept in saved state, and drops the bonus unless bonus consent is on.
 * confirmOrder then sends that product as an order draft request and reports progress as
 * AsyncState values.
 */
package dk.valviza.nda.core.feature.order.commuter.extension.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.feature.order.commuter.extension.CommuterExtensionFlowState
import dk.valviza.nda.core.feature.order.commuter.extension.model.CommuterExtensionProduct
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import dk.valviza.nda.repo.model.order.OrderDraftRequest

class CommuterExtensionConfirmViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val orderRepo: OrderRepo = RepoManager.getInstance().orderRepo

    /**
     * Backed by SavedStateHandle, so a state that has been set is still present after the view
     * model is recreated.
     */
    private val state: LiveData<CommuterExtensionConfirmState?>
        = savedStateHandle.getLiveData("state")

    private fun createOrderDraftRequest(
        chosenProduct: CommuterExtensionProduct
    ): OrderDraftMultiJourneyRequest {
        val searchResultId = chosenProduct.searchResultId
        val marketingProductId = chosenProduct.marketingProductId
        return OrderDraftMultiJourneyRequest(
            listOf(
                OrderDraftRequest(
                    searchResultId,
                    marketingProductId
                )
            )
        )
    }

    private fun isBonusEnabledForUser(): Boolean {
        val context = NdaApplication.getInstance()
        return ConsentStateManager.getInstance().readConsentBonusState(context)
    }

    /**
     * The cast relies on getLiveData returning a MutableLiveData, and postValue applies the value
     * asynchronously on the main thread.
     */
    private fun updateState(state: CommuterExtensionConfirmState) {
        (this.state as MutableLiveData).postValue(state)
    }

    fun getState(): LiveData<CommuterExtensionConfirmState?> {
        return state
    }

    fun loadInitialState(state: CommuterExtensionFlowState) {
        // An existing state, such as one restored after recreation, is kept instead of being
        // rebuilt from the flow step.
        if(this.state.value != null){
            return
        }

        if(state !is CommuterExtensionFlowState.Confirm){
            Logger.logError("STATE", "CommuterExtensionConfirmViewModel: $state is not Confirm")
            return
        }

        // A product bonus of 50 with consent off becomes null, as does a product that has no
        // bonus.
        updateState(CommuterExtensionConfirmState(state.product, state.product.bonus?.takeIf { isBonusEnabledForUser() }))

    }

    fun confirmOrder(): LiveData<AsyncState<OrderDraft>>? {
        // Returns null when no state has been loaded yet.
        val state = state.value ?: return null
        // Runs when observed and emits Loading first. It then emits Success with the draft, or
        // Failure with the middleware error when the response has no data.
        return liveData {
            emit(AsyncState.Loading)
            val request = createOrderDraftRequest(state.product)
            val orderDraftResponse = orderRepo.createOrderDraft(request)
            val newState = orderDraftResponse.data?.let {
                AsyncState.Success(it)
            } ?: AsyncState.Failure(orderDraftResponse.middlewareError)
            emit(newState)
        }
    }
}
