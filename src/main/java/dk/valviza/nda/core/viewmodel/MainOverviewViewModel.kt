/*
 * Feeds the main overview screen through three LiveData outputs: the ticket overview list,
 * transferable ticket counts and the parking overview. Ticket overviews are collected from
 * construction onward. Other updates are only handled while the lifecycle this observes is between
 * ON_RESUME and ON_PAUSE. During that time each data update event refreshes the ticket overview
 * repository and then re-reads deliveries, which feed the parking and transfer outputs. The nested
 * Factory builds the repositories once from RepoManager and the given Context and hands them to
 * each new instance.
 */
package dk.valviza.nda.core.viewmodel

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.common.CustomerInfoRepository
import dk.valviza.nda.core.di.TicketOverviewRepositoryProvider
import dk.valviza.nda.core.extension.order.hasParking
import dk.valviza.nda.core.feature.delivery.DeliveryRepository
import dk.valviza.nda.core.feature.delivery.OverviewMapper
import dk.valviza.nda.core.feature.main.overview.data.ParkingOverview
import dk.valviza.nda.core.feature.main.overview.data.TicketCount
import dk.valviza.nda.core.feature.main.overview.data.TicketOverview
import dk.valviza.nda.core.feature.main.overview.repository.DataUpdateEventRepository
import dk.valviza.nda.core.feature.main.overview.repository.TicketOverviewRepository
import dk.valviza.nda.core.synchronization.DeliveryWorker
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.dao.JourneyRecordDao
import dk.valviza.nda.persistency.dao.TicketRecordDao
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.Delivery
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class MainOverviewViewModel(
    private val deliveryRepository: DeliveryRepository,
    private val ticketOverviewRepository: TicketOverviewRepository,
    private val customerInfoRepository: CustomerInfoRepository,
    private val overviewMapper: OverviewMapper
) : ViewModel(), LifecycleEventObserver {

    /**
     * Each output is exposed read-only but backed by MutableLiveData, so the private setters cast
     * back to post values.
     */
    val ticketsOverviewList: LiveData<List<TicketOverview>> = MutableLiveData()

    val transferableOverview: LiveData<List<TicketCount>> = MutableLiveData()

    val parkingOverview: LiveData<ParkingOverview> = MutableLiveData()

    private var updateJob: Job? = null

    /**
     * Set only by invalidateTransferTickets and never cleared here, so after that call
     * getTransferOverview posts nothing for the rest of this instance's life.
     */
    private var invalidateTransfer = false

    /**
     * Posts ParkingOverview.NULL in three cases: no authenticated user, no delivery with parking,
     * or a parking delivery whose ticket lacks printedOrigin. Otherwise it pairs each emitted
     * discount code with that origin, for example code X and origin Y posting ParkingOverview(X,
     * Y).
     */
    private fun getParkingOverview(deliveries: List<Delivery>) {
        // Smart cast so the value can be posted below
        parkingOverview as MutableLiveData<ParkingOverview>
        if (NdaApplication.isUserAuthenticated()) {
            // Only the first matching delivery is used, even if several have parking.
            val parkingTicket = deliveries.firstOrNull { it.hasParking }
            parkingTicket?.ticket?.printedOrigin?.let { printedOrigin ->
                viewModelScope.launch {
                    // A failing discount-code flow posts NULL instead of propagating, and every
                    // later emission posts a fresh value.
                    customerInfoRepository.retrieveDiscountAppCode()
                        .catch { parkingOverview.postValue(ParkingOverview.NULL) }
                        .collect { discountCode ->
                            parkingOverview.postValue(ParkingOverview(discountCode, printedOrigin))
                        }
                }
            } ?: run {
                (parkingOverview as MutableLiveData<ParkingOverview>).postValue(ParkingOverview.NULL)
            }
        } else {
            parkingOverview.postValue(ParkingOverview.NULL)
        }
    }

    /**
     * Suspends for as long as the delivery flow keeps emitting, and errors are logged rather than
     * rethrown. This is why it runs under mapLatest, so that a newer update can cancel it.
     */
    private suspend fun getOverviewInfo() {
        deliveryRepository.retrieve()
            .catch { tr -> Logger.logError("STATE", "Failed to retrieve deliveries", tr) }
            .collect {
                getParkingOverview(it)
                // Parking is computed first, but it posts asynchronously from its own coroutine,
                // so the transfer value may arrive before it.
                getTransferOverview(it)
            }
    }

    private fun getTransferOverview(deliveries: List<Delivery>) {
        if (!invalidateTransfer) {
            transferableOverview as MutableLiveData<List<TicketCount>>
            transferableOverview.postValue(overviewMapper.mapTransferTicketsCount(deliveries))
        }
    }

    private fun setTicketOverview(ticketOverviewList: List<TicketOverview>) {
        ticketsOverviewList as MutableLiveData<List<TicketOverview>>
        ticketsOverviewList.postValue(ticketOverviewList)
    }

    private fun subscribeUpdates() {
        // With flatMapLatest, a new update event cancels the previous ticket refresh and the
        // overview read that depends on it. The empty catch drops refresh errors, which ends that
        // inner flow without stopping the outer collection.
        updateJob = viewModelScope.launch {
            DataUpdateEventRepository.update()
                .flatMapLatest {
                    ticketOverviewRepository.update()
                        .catch { }
                        .mapLatest { getOverviewInfo() }
                }
                .collect()
        }
    }

    private fun unSubscribeUpdates() {
        // Cancelling the job stops the event collection and any overview read launched inside it.
        // Parking coroutines started on viewModelScope are separate and keep running.
        updateJob?.cancel()
        updateJob = null
    }

    fun getDeliveryBySubscriptionId(subscriptionId: String): LiveData<Delivery> {
        // For this subscription id the first delivery whose ticket has a non-empty ctxReconKey is
        // used. The first call throws if no delivery qualifies.
        return if (subscriptionId == "MOCK_PUSH_SID") {
            deliveryRepository.retrieve().map { all -> all.first { it.ticket?.ctxReconKey.isNullOrEmpty().not() } }.asLiveData()
        } else {
            deliveryRepository.retrieveBySubscriptionId(subscriptionId).asLiveData()
        }
    }

    /**
     * This runs once from the init block. Each further call adds another collector that posts to
     * the same LiveData.
     */
    fun init() {
        viewModelScope.launch {
            ticketOverviewRepository.retrieve()
                .catch { tr -> Logger.logError("STATE", "Failed to retrieve tickets", tr) }
                .collect { ticketList -> setTicketOverview(ticketList) }
        }
    }

    fun invalidateTransferTickets() {
        invalidateTransfer = true
        transferableOverview as MutableLiveData<List<TicketCount>>
        // An empty list is posted so observers clear the transfer counts immediately, rather than
        // waiting for the next delivery emission.
        transferableOverview.postValue(listOf())
    }

    /**
     * The repositories are created once per factory and shared by every ViewModel it creates,
     * while each instance gets its own OverviewMapper.
     */
    class Factory(context: Context) : ViewModelProvider.Factory {
        private val deliveryRepository: DeliveryRepository
        private val customerInfoRepository: CustomerInfoRepository
        private val ticketOverviewRepository: TicketOverviewRepository

        init {
            val ticketDao: TicketRecordDao = RepoManager.getInstance().database.ticketRecordDao()
            val journeyDao: JourneyRecordDao = RepoManager.getInstance().database.journeyRecordDao()
            val deliveryWorker: DeliveryWorker = DeliveryWorker(context)
            deliveryRepository = DeliveryRepository(ticketDao, journeyDao, deliveryWorker)
            val persistedPreferencesStore = PersistedPreferencesStore(context)
            val profileRepository = RepoManager.getInstance().profileRepo
            val bonusRepository = RepoManager.getInstance().bonusRepo
            customerInfoRepository = CustomerInfoRepository(persistedPreferencesStore, profileRepository, bonusRepository)
            ticketOverviewRepository = TicketOverviewRepositoryProvider.get()
        }

        /**
         * modelClass is ignored, and the result is an unchecked cast to the requested type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MainOverviewViewModel(
                deliveryRepository,
                ticketOverviewRepository,
                customerInfoRepository,
                OverviewMapper()
            ) as T
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            subscribeUpdates()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            unSubscribeUpdates()
        }
    }

    /**
     * Placed after the property initializers, which Kotlin runs in declaration order, so the
     * LiveData fields exist before init() posts to them.
     */
    init {
        init()
    }
}
