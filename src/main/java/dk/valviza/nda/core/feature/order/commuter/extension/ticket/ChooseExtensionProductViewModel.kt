/*
 * Drives the screen for picking a commuter extension product and keeps its state in a
 * SavedStateHandle under "state". loadInitialState searches from the current time and, on success,
 * stores every product with the first one selected. selectOption, setDate and resetDate each copy
 * that state with one field changed, and do nothing until a state exists. submit searches again
 * for the stored date and returns the first new product whose passenger type matches the
 * selection.
 */
package dk.valviza.nda.core.feature.order.commuter.extension.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.extension.nonEmpty
import dk.valviza.nda.core.feature.order.commuter.extension.model.CommuterExtensionProduct
import dk.valviza.nda.core.search.journeysearch.JourneySearchRequestFactory
import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.JourneysResult
import java.time.OffsetDateTime

class ChooseExtensionProductViewModel(
   val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val journeyRepo: JourneyRepo = RepoManager.getInstance().journeyRepo

    /**
     * getLiveData gives a MutableLiveData backed by the handle, which is what lets updateState
     * cast it and post to it.
     */
    val state: LiveData<ChooseExtensionProductState?> =
        savedStateHandle.getLiveData<ChooseExtensionProductState?>("state")

    fun loadInitialState(): LiveData<AsyncState<Unit>> {
        // The same instant is sent as the search start and stored as validFrom, so the state
        // matches the time that was searched.
        val validFrom = OffsetDateTime.now()
        val searchRequest = JourneySearchRequestFactory.create()
        searchRequest.startDate = validFrom
        return liveData<AsyncState<Unit>> {
            // Each call returns a new LiveData whose block runs once it is observed. Loading is
            // emitted before the repository call.
            emit(AsyncState.Loading)
            val response = journeyRepo.getCommuterExtensionTicket(searchRequest)
            val state = parseInitialState(validFrom, response)
            val asyncState = if (state != null) {
                updateState(state)
                AsyncState.Success(Unit)
            } else {
                // Failure covers both a response with no data and one with no usable products, and
                // the error is taken from middlewareError.
                AsyncState.Failure(error = response.middlewareError)
            }
            emit(asyncState)
        }
    }

    fun selectOption(product: CommuterExtensionProduct) {
        state.value?.let {
            updateState(it.copy(selectedOption = product))
        }
    }

    fun setDate(date: OffsetDateTime) {
        state.value?.let {
            updateState(it.copy(validFrom = date))
        }
    }

    fun submit(): LiveData<AsyncState<CommuterExtensionProduct>>? {
        // Returns null rather than a LiveData when no state has been loaded, so callers must
        // handle null.
        val state = state.value ?: return null
        val searchRequest = JourneySearchRequestFactory.create()
        searchRequest.startDate = state.validFrom
        return liveData<AsyncState<CommuterExtensionProduct>> {
            emit(AsyncState.Loading)
            val response = journeyRepo.getCommuterExtensionTicket(searchRequest)
            // The fresh products are compared with the selection by passenger type only. If an
            // adult product was selected, the first adult product in the new list is returned even
            // when its price or id differs.
            val state = parseProducts(response)
                ?.firstOrNull { it.hasSamePassengerTypeAs(state.selectedOption) }
                ?.let {
                    AsyncState.Success(it)
                }
                ?: AsyncState.Failure(error = response.middlewareError)
            emit(state)
        }
    }

    fun resetDate() {
        state.value?.let {
            val now = OffsetDateTime.now()
            updateState(it.copy(validFrom = now))
        }
    }

    private fun parseInitialState(
        validFrom: OffsetDateTime,
        response: MiddlewareResult<JourneysResult>,
    ): ChooseExtensionProductState? {
        val products = parseProducts(response)
        // A missing or empty product list returns null here, which loadInitialState turns into
        // Failure.
        val selectedProduct = products?.firstOrNull() ?: return null
        return ChooseExtensionProductState(
            validFrom = validFrom,
            options = products,
            selectedOption = selectedProduct,
        )
    }

    private fun parseProducts(response: MiddlewareResult<JourneysResult>): List<CommuterExtensionProduct>? =
        response
            .data
            ?.let { CommuterExtensionProduct.listFrom(it) }
            ?.nonEmpty

    /**
     * postValue delivers on the main thread later, so state.value read right after this call can
     * still be the old state. For example, calling selectOption and then submit at once may submit
     * the previous selection.
     */
    private fun updateState(newState: ChooseExtensionProductState) {
        (state as MutableLiveData<ChooseExtensionProductState>).postValue(newState)
    }
}
