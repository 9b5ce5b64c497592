/*
 * Exposes journey-assistant state for one delivery to the UI as LiveData, made of a journey paired
 * with its delivery plus an error flag. On creation it joins the stored delivery with the journey
 * flow a subclass supplies. subscribe adds a second pipeline that re-fetches through updateJourney
 * each time the data-update event flow emits, until unsubscribe cancels it. Both pipelines publish
 * through updateData, and the nested Factory picks the ticket or commuter subclass.
 */
package dk.valviza.nda.core.feature.journey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.di.JourneyRepositoryProviderImpl
import dk.valviza.nda.core.extension.order.isCommuterCardAny
import dk.valviza.nda.core.feature.delivery.DeliveryRepository
import dk.valviza.nda.core.feature.main.overview.repository.DataUpdateEventRepository
import dk.valviza.nda.core.synchronization.DeliveryWorker
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class JourneyAssistantViewModel(
    internal val deliveryId: String,
    internal val deliveryRepository: DeliveryRepository
) : ViewModel() {

    private val _journeyAssistantData = MutableLiveData<JourneyAssistantData>()
    val journeyAssistantData: LiveData<JourneyAssistantData>
        get() = _journeyAssistantData

    private val _errorData = MutableLiveData<Boolean>()
    val errorData: LiveData<Boolean>
        get() = _errorData

    private var updateJob: Job? = null

    /**
     * Collected once per distinct delivery in the init pipeline; flatMapLatest cancels the
     * previous journey flow when the delivery changes.
     */
    abstract fun getJourney(): Flow<Journey?>

    abstract fun updateJourney(): Flow<Journey?>

    /**
     * Each read of this getter builds a new LiveData from a fresh retrieve flow, so observers
     * should keep the instance they get.
     */
    val delivery: LiveData<Delivery?>
        get() = deliveryRepository
            .retrieve(deliveryId)
            .distinctUntilChanged()
            .asLiveData(Dispatchers.IO)

    init {
        viewModelScope.launch {
            // onEach sits before distinctUntilChanged, so every emission sets the error flag,
            // including repeated null deliveries. After catch, an exception ends this pipeline for
            // good and leaves the error flag set.
            deliveryRepository
                .retrieve(deliveryId)
                .onEach { updateError(it == null) }
                .distinctUntilChanged()
                .flatMapLatest { delivery ->
                    getJourney()
                        .distinctUntilChanged()
                        .map { journey -> journeyAssistantDataOf(delivery, journey) }
                }
                .catch { updateError(true) }
                .collect { updateData(it) }
        }
    }

    fun subscribe() {
        // The job is kept so that unsubscribe can cancel this pipeline.
        updateJob = viewModelScope.launch {
            DataUpdateEventRepository.update()
                .flatMapMerge {
                    deliveryRepository
                        .retrieve(deliveryId)
                        .onEach { updateError(it == null) }
                        .distinctUntilChanged()
                        .flatMapLatest { delivery ->
                            updateJourney()
                                .onEach { updateError(it == null) }
                                .distinctUntilChanged()
                                .map { journey -> journeyAssistantDataOf(delivery, journey) }
                        }
                }
                .catch { updateError(true) }
                .collect { updateData(it) }
        }
    }

    fun unsubscribe() {
        updateJob?.cancel()
        updateJob = null
    }

    /**
     * Example: a null delivery makes isCommuterCardAny null, which is not true, so the else branch
     * builds JourneyAssistantData(journey, null). Commuter-card deliveries carry only the journey.
     */
    private fun journeyAssistantDataOf(delivery: Delivery?, journey: Journey?) = if (delivery?.isCommuterCardAny == true) {
        JourneyAssistantData(journey)
    } else {
        JourneyAssistantData(journey, delivery)
    }

    /**
     * Results without a journey are dropped and leave the error flag as it is. postValue lets both
     * pipelines call this from any thread.
     */
    private fun updateData(data: JourneyAssistantData) {
        if (data.journey != null) {
            _journeyAssistantData.postValue(data)
            updateError(false)
        }
    }

    private fun updateError(error: Boolean) {
        _errorData.postValue(error)
    }

    class Factory(
        private val deliveryId: String,
        private val journeyContext: String?
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val ticketRecordDatabase = RepoManager.getInstance().database.ticketRecordDao()
            val journeyRecordDatabase = RepoManager.getInstance().database.journeyRecordDao()
            val context = NdaApplication.instance.applicationContext

            // A null journeyContext gives the ticket model. Otherwise the commuter model also gets
            // the journey repository looked up by that context.
            return if (journeyContext == null) {
                TicketJourneyAssistantViewModel(
                    deliveryId,
                    DeliveryRepository(ticketRecordDatabase, journeyRecordDatabase, DeliveryWorker(context))
                )
            } else {
                CommuterJourneyAssistantViewModel(
                    deliveryId,
                    DeliveryRepository(ticketRecordDatabase, journeyRecordDatabase, DeliveryWorker(context)),
                    JourneyRepositoryProviderImpl.get(journeyContext)
                )
            } as T
        }
    }
}
