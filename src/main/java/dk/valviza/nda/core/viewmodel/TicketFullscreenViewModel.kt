/*
 * Backs a fullscreen ticket screen with LiveData streams built on shared repositories.
 * Forgotten-card subscriptions, Commute 20 activation and the travel-guarantee search each run in
 * a liveData block on the IO dispatcher. Each emits Loading, then Success with the result's data,
 * or Failure with its middleware error when data is null. Activation writes the returned delivery
 * through the database repository before emitting Success. Ticket observation maps stored ticket
 * rows to Delivery objects.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.extension.toDelivery
import dk.valviza.nda.core.feature.delivery.DeliveryManager
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.ProfileRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.profile.ForgottenCardSubscription
import dk.valviza.nda.repo.model.compensation.TravelTimeGuaranteeSearchResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.OffsetDateTime

class TicketFullscreenViewModel(application: Application): AndroidViewModel(application) {

    /**
     * All three repositories are taken from the same RepoManager instance when the view model is
     * constructed.
     */
    private var orderRepo: OrderRepo = RepoManager.getInstance().orderRepo
    private var profileRepo: ProfileRepo = RepoManager.getInstance().profileRepo
    private var databaseRepo: DatabaseRepo = RepoManager.getInstance().databaseRepo

    /**
     * Built once per view model, so the request runs when an observer first becomes active, not on
     * every read.
     */
    val forgottenCards = liveData {
        withContext(Dispatchers.IO) {
            emit(AsyncState.Loading)
            val res = profileRepo.getForgottenCardSubscriptions() as MiddlewareResult<List<ForgottenCardSubscription>>
            val state = res.data?.let {
                AsyncState.Success(it)
            } ?: AsyncState.Failure(res.middlewareError)
            emit(state)
        }
    }

    /**
     * Each call returns a new LiveData, so calling again with the same deliveryId sends another
     * activation request.
     */
    fun activateCommute20(deliveryId: String): LiveData<AsyncState<Delivery>>  {
        return liveData {
            withContext(Dispatchers.IO) {
                emit(AsyncState.Loading)
                val res = orderRepo.activateCommute20(deliveryId) as MiddlewareResult<Delivery>
                // The database write happens before Success is emitted, still on the IO
                // dispatcher.
                val state = res.data?.let {
                    // Update delivery in database
                    databaseRepo.updateDeliveryByDeliveryId(it)
                    AsyncState.Success(it)
                } ?: AsyncState.Failure(res.middlewareError)
                emit(state)
            }
        }
    }

    /**
     * Returns null when the repository gives no LiveData for this id; otherwise each emitted
     * TicketWithRelations is converted with toDelivery.
     */
    fun observeTicket(deliveryId: String): LiveData<Delivery>? {
        (databaseRepo.getTicketByIdAsync(deliveryId) as LiveData<TicketWithRelations>?)?.let {
            return it.map { ticketWithRelation ->
                ticketWithRelation.toDelivery()
            }
        }
        return null
    }

    /**
     * Passes referenceNo, validFrom and zones unchanged to the profile repository, and each call
     * starts its own request.
     */
    fun travelGuarantee(
            referenceNo: String,
            validFrom: OffsetDateTime,
            zones: List<String>
    ): LiveData<AsyncState<TravelTimeGuaranteeSearchResponse>> {
        return liveData {
            withContext(Dispatchers.IO) {
                emit(AsyncState.Loading)
                val res = profileRepo.getTravelGuaranteeSubscriptions(referenceNo, validFrom, zones) as MiddlewareResult<TravelTimeGuaranteeSearchResponse>
                val state = res.data?.let {
                    AsyncState.Success(it)
                } ?: AsyncState.Failure(res.middlewareError)
                emit(state)
            }
        }
    }

    /**
     * Returns nothing, so callers get no completion or error signal.
     */
    fun updateVisitedDateOnTicket(deliveryId: String) {
        DeliveryManager.updateVisitedDelivery(deliveryId)
    }

}
