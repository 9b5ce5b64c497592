/*
 * Forwards ticket refund and subscription-cleanup actions to repositories taken from RepoManager.
 * Each refund call returns a new LiveData that runs the order repository call once observed and
 * emits its single result. Subscription removal runs in viewModelScope and reports nothing back.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.Delivery
import kotlinx.coroutines.launch

class RefundViewModel(application: Application) : AndroidViewModel(application) {
    private var orderRepo: OrderRepo = RepoManager.getInstance().orderRepo
    private var databaseRepo: DatabaseRepo =  RepoManager.getInstance().databaseRepo
    private val subscriptionRepo = RepoManager.getInstance().subscriptionRepo

    fun finalizeRefund(deliveryId:String, refundId:String) = liveData {
        val refundDraft = orderRepo.completeRefund(deliveryId, refundId)
        emit(refundDraft)
    }


    fun refundTicket(deliveryId:String) = liveData {
        val refundDraft = orderRepo.createRefundDraft(deliveryId)
        emit(refundDraft)
    }

    /**
     * Requires a non-null deliveryId. Stops quietly when there is no journey record or no
     * subscription id on it.
     */
    fun removeSubscriptionOnTicket(delivery: Delivery) {
        viewModelScope.launch {
            val deliveryId =  delivery.deliveryId!!
            val journeyRecord = databaseRepo.getJourneyRecordFromDeliveryId(deliveryId)
            val subId = journeyRecord?.subscriptionId ?: return@launch
            val result = subscriptionRepo.deleteTrafficInfoSubscription(subId)
            // A failed remote delete leaves the stored subscription id in place.
            if (result.middlewareError == null) {
                journeyRecord.subscriptionId = null
                databaseRepo.updateJourneyRecord(journeyRecord)
            }
        }
    }

    fun updateRefundOnTicket(delivery: Delivery) = databaseRepo.updateRefundStatus(delivery)
}
