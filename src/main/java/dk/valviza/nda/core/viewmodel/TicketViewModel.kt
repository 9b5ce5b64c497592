/*
 * Exposes the ticket screen's state as LiveData: youth-card status and errors, filled on demand by
 * getYouthTickets, and two check-in streams mapped from the database repository. The check-in
 * streams are map transformations, so their mapping runs only while something observes them, and
 * it runs once for each emission. syncDeliveries runs a delivery worker's work in the background
 * and publishes nothing here.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.extension.toCheckInDelivery
import dk.valviza.nda.core.synchronization.DeliveryWorker
import dk.valviza.nda.core.youthcard.YouthCardStatus
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.MiddlewareError
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.Delivery

import java.time.OffsetDateTime
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketViewModel(application: Application) : AndroidViewModel(application) {
    private val orderRepo: OrderRepo = RepoManager.getInstance().orderRepo
    val databaseRepo: DatabaseRepo = RepoManager.getInstance().databaseRepo
    private val _youthCardStatusLiveData = MutableLiveData<YouthCardStatus>()
    private val _youthCardErrorLiveData = MutableLiveData<MiddlewareError>()
    /**
     * Emits null whenever the repository's swipe check-in is null, and otherwise the converted
     * delivery.
     */
    private val _swipeDelivery: LiveData<CheckInDelivery?> = databaseRepo.swipeCheckedInAsync.map {
        it?.toCheckInDelivery()
    }
    /**
     * Keyed by this installation's id. The fallback is built anew for each null emission, so each
     * one gets a fresh random check-in id and the current time.
     */
    private val _activeCheckInDelivery: LiveData<CheckInDelivery?> =
        databaseRepo.getActiveCheckInDeliveryAsync(NdaApplication.getInstance().installationId)
            .map {
                // Without an ongoing check-in of this phone, the next one is a new session, ready
                // for the departures nearby (received now, as the purchase tab's search asks).
                it?.toCheckInDelivery() ?: CheckInDelivery(
                    CheckInDelivery.Status.READY, checkInId = UUID.randomUUID().toString(), receivedDate = OffsetDateTime.now()
                )
            }


    /**
     * Runs on viewModelScope's main dispatcher, so setting value directly is allowed. A result
     * carrying both an error and data updates both streams. A result with neither changes nothing.
     */
    fun getYouthTickets() {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val response = orderRepo.getYouthCards() as MiddlewareResult<List<Delivery>>
            response.middlewareError?.let {
                _youthCardErrorLiveData.value = it
            }
            response.data?.let {
                updateYouthCardStatus(it)
            }
        }
    }

    fun syncDeliveries() {
        // Launched in viewModelScope on the IO dispatcher, which keeps the direct doWork call off
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            DeliveryWorker(NdaApplication.getInstance()).doWork()
        }
    }

    /**
     * An empty list gives EMPTY. One or more deliveries give AVAILABLE.
     */
    private fun updateYouthCardStatus(it: List<Delivery>) {
        _youthCardStatusLiveData.value =
            if (it.isEmpty()) YouthCardStatus.EMPTY else YouthCardStatus.AVAILABLE
    }

    val youthCardStatusLiveData: LiveData<YouthCardStatus>
        get() = _youthCardStatusLiveData

    val youthCardErrorLiveData: LiveData<MiddlewareError> get() = _youthCardErrorLiveData

    val swipeDelivery: LiveData<CheckInDelivery?>
        get() = _swipeDelivery

    val activeCheckInDelivery: LiveData<CheckInDelivery?> get() = _activeCheckInDelivery
}
