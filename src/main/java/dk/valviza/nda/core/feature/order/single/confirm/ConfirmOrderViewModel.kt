/*
 * Turns the order flow's state into a confirmed order. loadSharedState must be called before
 * confirmOrder, because state is read when the draft is built. confirmOrder first creates an order
 * draft from the current journey, plus an optional earlier one. A draft that is not free ends as
 * PaymentRequired. Otherwise the free transaction is completed and its deliveries are saved and
 * reported as Delivered. Each outcome is both emitted on the returned LiveData and posted to the
 * saved-state confirmedOrder.
 */
package dk.valviza.nda.core.feature.order.single.confirm

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.extension.journey.isStandaloneSeat
import dk.valviza.nda.core.extension.journey.isZoneTicket
import dk.valviza.nda.core.feature.delivery.DeliveryManager
import dk.valviza.nda.core.feature.order.ConfirmedOrder
import dk.valviza.nda.core.feature.order.single.OrderFlowViewModel
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.FreeTransactionRequest
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest
import dk.valviza.nda.repo.model.order.OrderDraftRequest

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

class ConfirmOrderViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * The IgnoredOnParcel properties are not written to the parcel; they are recomputed from order
     * whenever a State is constructed, including when it is restored.
     */
    @Parcelize
    data class State(
        val order: OrderFlowViewModel.State,
        val bonusPoints: Int?,
    ) : Parcelable {
        // Only zone tickets show a validity duration
        @IgnoredOnParcel
        val ticketValidityDuration = order.defaultProduct?.let { product ->
            product.validityTime?.takeIf { product.isZoneTicket() }
        }
        /**
         * Null whenever immediatelyActivationPossible is false or null, so no choice applies;
         * otherwise it is the flow's immediateActivation value.
         */
        @IgnoredOnParcel
        val isImmediateActivationChosen =
            when (order.defaultProduct?.immediatelyActivationPossible == true) {
                true -> order.immediateActivation
                else -> null
            }
    }

    /**
     * Assigned only by loadSharedState; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: State
        private set

    private val orderRepo: OrderRepo = RepoManager.getInstance().orderRepo

    /**
     * Backed by the saved state under "confirmedOrder", so the last result survives process
     * recreation.
     */
    private val _confirmedOrder = savedStateHandle.getLiveData<ConfirmedOrder>("confirmedOrder")
    val confirmedOrder: LiveData<ConfirmedOrder> = _confirmedOrder

    /**
     * Precedence is seating bonus points (converted with toInt), then 0 for a free standalone-seat
     * product, then the product's own bonus points, which may be null. Example: seating with
     * totalPrice 0 and no bonus points on a standalone-seat product yields 0, even if the product
     * has bonus points.
     */
    fun calculateBonusPoints(order: OrderFlowViewModel.State): Int? {
        return when {
            order.seating?.bonusPoints != null -> {
                order.seating.bonusPoints!!.toInt()
            }

            order.seating?.totalPrice == 0 && order.defaultProduct?.isStandaloneSeat() == true -> {
                0
            }

            else -> {
                order.defaultProduct?.bonusPoints
            }
        }
    }

    /**
     * oldState is an earlier journey's flow state and is sent first when non-null. Each call
     * returns a new LiveData whose block runs when it gains an active observer.
     */
    fun confirmOrder(oldState: OrderFlowViewModel.State?): LiveData<AsyncState<ConfirmedOrder>> {
        return liveData {
            emit(AsyncState.Loading)

            val orderDraftResult = requestOrderDraft(oldState)
            val orderDraft = orderDraftResult.data
            // A missing draft yields Failure with the middleware error, and nothing is posted to
            // confirmedOrder.
            if (orderDraft == null) {
                emit(AsyncState.Failure(orderDraftResult.middlewareError))
                return@liveData
            }

            // early exit if payment is required because no free transaction is possible
            if (!orderDraft.freeTransaction) {
                // No free-transaction request is made on this path.
                _confirmedOrder.postValue(ConfirmedOrder.PaymentRequired(orderDraft))
                emit(AsyncState.Success(ConfirmedOrder.PaymentRequired(orderDraft)))
                return@liveData
            }

            val result = requestFreeTransaction(orderDraft)
            emit(
                handleFreeTransactionResult(
                    result
                )
            )
        }
    }

    private fun handleFreeTransactionResult(
        result: MiddlewareResult<List<Delivery>>
    ): AsyncState<ConfirmedOrder> {
        val receivedObject = result.data
        return if (receivedObject != null) {
            // Deliveries are saved before being posted and emitted, so they are stored even if no
            // one observes the result.
            DeliveryManager.saveReceivedDeliveries(receivedObject)
            _confirmedOrder.postValue(ConfirmedOrder.Delivered(receivedObject))
            AsyncState.Success(ConfirmedOrder.Delivered(receivedObject))
        } else
            AsyncState.Failure(result.middlewareError)
    }

    private suspend fun requestFreeTransaction(
        orderDraft: OrderDraft
    ): MiddlewareResult<List<Delivery>> {
        // The draft's amount is converted to Long for the request.
        val freeTransactionRequest =
            FreeTransactionRequest(orderDraft.orderId, orderDraft.amount.toLong())
        return orderRepo.completeOrder(
            freeTransactionRequest
        ) as MiddlewareResult<List<Delivery>>
    }

    private suspend fun requestOrderDraft(
        oldState: OrderFlowViewModel.State?
    ): MiddlewareResult<OrderDraft> {
        val orders =
            mutableListOf<OrderDraftRequest>()
        // The old journey's request is added before the current one, so the list order is old then
        // current. Null IDs are sent as empty strings.
        if (oldState != null) {
            val oldOrderDraftRequest = OrderDraftRequest(
                oldState.searchResultId.orEmpty(),
                oldState.marketingProductId.orEmpty(),
                oldState.immediateActivation,
            )
            orders.add(oldOrderDraftRequest)
        }
        val orderDraftRequest = OrderDraftRequest(
            state.order.searchResultId.orEmpty(),
            state.order.marketingProductId.orEmpty(),
            state.order.immediateActivation,
        )
        orders.add(orderDraftRequest)
        val request = OrderDraftMultiJourneyRequest(orders)
        return orderRepo.createOrderDraft(
            request,
        ) as MiddlewareResult<OrderDraft>
    }

    /**
     * Throws if productCategory is null. Unlike ImmediateActivationViewModel, every call replaces
     * state and recomputes bonus points.
     */
    fun loadSharedState(orderFlowState: OrderFlowViewModel.State) {
        if (orderFlowState.productCategory == null) {
            throw IllegalStateException("Missing selectedProductCategory")
        }
        this@ConfirmOrderViewModel.state = State(
            orderFlowState,
            calculateBonusPoints(orderFlowState),
        )
    }
}
