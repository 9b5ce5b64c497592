/*
 * Holds the screen state for picking a product category within the order flow. The caller must
 * pass the flow's shared state to loadInitialSharedState before getOrderState, getModelForItem or
 * reload are used. That call builds the display items and posts a first State only if none exists
 * yet. Because the selection is kept in SavedStateHandle, a restored selection is not overwritten.
 * updateJourneyWithSeatCount is a separate LiveData stream that emits Loading and then Success or
 * Failure from the repository.
 */
package dk.valviza.nda.core.feature.order.single.product

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.extension.takeFirstIfOnlyOne
import dk.valviza.nda.core.extension.journey.isSeatPriceIncluded
import dk.valviza.nda.core.feature.order.single.OrderFlowViewModel
import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.ProductCategory

import kotlinx.parcelize.Parcelize

class ProductCategorySelectionViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private lateinit var orderState: OrderFlowViewModel.State

    internal val journeyRepo: JourneyRepo = RepoManager.getInstance().journeyRepo

    var productCategories = listOf<ProductCategoryItem>()
        private set

    /**
     * Stored under the key "state", so after a restore state.value is already non-null and
     * loadInitialSharedState skips posting a default.
     */
    private val _state: MutableLiveData<State> = savedStateHandle.getLiveData("state")
    val state: LiveData<State> = _state

    /**
     * Matches on the item argument's id.
     */
    fun getModelForItem(item: ProductCategoryItem): ProductCategory? {
        return getOrderState().journey.productCategories.find {
            it.code == item.id
        }
    }

    /**
     * Throws if called before loadInitialSharedState has stored a state.
     */
    fun getOrderState(): OrderFlowViewModel.State {
        // Set from outside through loadInitialSharedState
        return if (::orderState.isInitialized) {
            orderState
        } else {
            throw UninitializedPropertyAccessException("lateinit property orderState has not been initialized")
        }
    }

    /**
     * Only the first shared state is kept, but the item list is rebuilt from the argument each
     * time; the seat-price flag still comes from the stored orderState.
     */
    fun loadInitialSharedState(sharedState: OrderFlowViewModel.State) {
        if (!::orderState.isInitialized) {
            orderState = sharedState
        }

        productCategories = sharedState
            .journey
            .productCategories
            .map { ProductCategoryItem.from(it, getOrderState().journey.isSeatPriceIncluded) }

        if (state.value != null) {
            return
        }

        // The initial selection is whatever takeFirstIfOnlyOne returns for the freshly built list.
        _state.postValue(
            State(productCategories.takeFirstIfOnlyOne())
        )
    }

    /**
     * Consumes the reload flag: it returns true once, then clears the flag in the stored copy, so
     * later calls return false.
     */
    fun reload(): Boolean {
        return if (getOrderState().reload) {
            orderState = getOrderState().copy(reload = false)
            true
        } else {
            false
        }
    }

    fun selectProductCategory(productCategory: ProductCategoryItem) {
        // postValue applies asynchronously, so state.value may not yet show a selection that was
        // posted just before this call.
        val current = state.value ?: State(null)
        _state.postValue(current.copy(selectedProductCategory = productCategory))
    }

    @Parcelize
    data class State(
        val selectedProductCategory: ProductCategoryItem?,
    ) : Parcelable

    fun updateJourneyWithSeatCount(
        journey: Journey
    ) = liveData {
        emit(AsyncState.Loading)

        // Search result id of the first product per category that isn't sold out, skipping empty ids
        val searchResultId = journey
            .productCategories
            .firstNotNullOfOrNull { productCategory ->
                productCategory.products.find { !it.soldOut }?.searchResultId?.takeIf { it.isNotEmpty() }
            } ?: ""

        val result = journeyRepo.updateJourneyWithSeatCount(journey, searchResultId) as MiddlewareResult<Journey>
        // A non-null data value counts as success; otherwise the middleware error is wrapped in
        // Failure.
        emit(result.data?.let { AsyncState.Success(it) } ?: AsyncState.Failure(result.middlewareError))
    }
}
