/*
 * Builds the list for the tickets screen by merging saved standard tickets, commuter and youth
 * cards, and saved journeys from the database into one list of deliveries, attached journeys, date
 * sub-headers or an empty-state info box. Each database source and a once-a-minute timer feed one
 * mediator, and every emission rebuilds the whole list in update() from the last cached values.
 * Journey refreshes are throttled per journey context, queued, and sent to the journey repository
 * one at a time. Each result is written back to the database, which emits again and re-triggers
 * the list.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.ProductValidityCalculator
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.MyTicketsAdapter
import dk.valviza.nda.core.extension.JourneyWrapper
import dk.valviza.nda.core.extension.toDelivery
import dk.valviza.nda.core.extension.toJourney
import dk.valviza.nda.core.extension.order.validFromComplete
import dk.valviza.nda.core.extension.order.validToComplete
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.JourneyRepo
import dk.valviza.nda.repo.JourneyUpdateData
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneyContextRequest
import dk.valviza.nda.repo.model.order.Delivery
import java.util.Queue
import java.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.concurrent.fixedRateTimer
import kotlin.random.Random
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

class MainTicketsViewModel(application: Application) : AndroidViewModel(application) {

    private val databaseRepo: DatabaseRepo = RepoManager.getInstance().databaseRepo
    internal val journeyRepo: JourneyRepo = RepoManager.getInstance().journeyRepo

    /**
     * Emits the combined list; as a MediatorLiveData its sources only run while the LiveData from
     * getAllJourneysData() has an active observer.
     */
    private val overallMediatorLiveData = MediatorLiveData<List<Any>>()

    private val journeyUpdatesInput = MutableLiveData<JourneyUpdateData>()
    /**
     * Each value posted to journeyUpdatesInput starts a coroutine-backed liveData that fetches the
     * refreshed journey and emits it paired with its request, so the result can be matched back to
     * the saved record; switchMap stops listening to an earlier block once a new input arrives,
     * which the queue avoids by posting one request at a time.
     */
    private val journeyUpdates: LiveData<Pair<JourneyUpdateData, Journey?>> =
        journeyUpdatesInput.switchMap { journeyContextRequest ->
            liveData {
                emit(journeyContextRequest to journeyRepo.getUpdatedJourneyFromContext(journeyContextRequest.journeyContextRequest).data)
            }
        }

    /**
     * Forwards each journeyUpdates result to journeyUpdateFinished, but only while
     * listenForChanges() is observed; until then the in-flight flag stays true and queued requests
     * wait.
     */
    private val journeyUpdatesMediatorLiveData = MediatorLiveData<Any>()

    /**
     * True from the moment a request is posted until its result arrives, so at most one request is
     * in flight.
     */
    private var currentlyExecutingJourneyRequest: Boolean = false

    private val journeyUpdateQueue: Queue<JourneyUpdateData> = ConcurrentLinkedQueue()

    /**
     * Maps a journey context to the wall-clock time in ms when it was last queued, read by
     * updateJourney for throttling.
     */
    private val journeyUpdatesTimingCache = HashMap<String, Long>()

    /**
     * Each database emission of saved journeys becomes a new LiveData of wrappers with no
     * delivery; update() links the delivery later.
     */
    private val savedJourneyLiveData : LiveData<List<JourneyWrapper>> = databaseRepo.getSavedMyJourneys().switchMap { savedJourneys -> mapToJourneyWrapperList(savedJourneys) }

    /**
     * Latest value from each source, kept so update() can rebuild the whole list whenever any
     * single source changes.
     */
    private var lastSavedTickets = listOf<Delivery>()
    private var lastSavedCommuterCards = listOf<Delivery>()
    private var lastSavedMyJourneys = listOf<JourneyWrapper>()

    private val journeysAndTicketsData = ArrayList<Any>()

    /**
     * Set once each source has emitted; the empty-state box is only added after all three are
     * true, so it does not appear while data is still loading.
     */
    private var ticketsLoaded : Boolean = false
    private var commuterCardsLoaded : Boolean = false
    private var myJourneysLoaded : Boolean = false

    private var timeSourceTimer: Timer? = null

    init {
        overallMediatorLiveData.addSource(databaseRepo.getStandardTickets(NdaApplication.instance.installationId)) {
            // A null emission is treated as an empty list rather than keeping the previous
            // tickets.
            lastSavedTickets = if(it == null){
                emptyList()
            } else {
                mapTicketWithRelationsToSavedDelivery(it)
            }

            ticketsLoaded = true
            update()
        }
        overallMediatorLiveData.addSource(databaseRepo.getCommuterAndYouthCards(NdaApplication.instance.installationId)) {
            lastSavedCommuterCards = if(it == null){
                emptyList()
            } else {
                mapTicketWithRelationsToSavedDelivery(it)
            }
            commuterCardsLoaded = true
            update()
        }

        overallMediatorLiveData.addSource(savedJourneyLiveData) {
            lastSavedMyJourneys = if(it == null){
                emptyList()
            } else {
                it
            }
            myJourneysLoaded = true
            update()
        }

        // The tick value is ignored; each tick just re-runs update() so validity and "today" are
        // recomputed.
        overallMediatorLiveData.addSource(timeSource()) {
            update()
        }

        journeyUpdatesMediatorLiveData.addSource(journeyUpdates) {
            journeyUpdateFinished(it.first, it.second)
        }
    }

    /**
     * Called both after enqueueing and after each result, so the queue drains one request at a
     * time.
     */
    private fun executeNextJourneyRequest() {
        if(!currentlyExecutingJourneyRequest) {
            val poll = journeyUpdateQueue.poll()
            if (poll != null) {
                currentlyExecutingJourneyRequest = true
                journeyUpdatesInput.value = poll
            }
        }
    }

    /**
     * A null journey skips the database write but still frees the slot, so a failed fetch doesn't
     * block later requests.
     */
    private fun journeyUpdateFinished(journeyUpdateData: JourneyUpdateData, journey: Journey?){
        if(journey != null) {
            databaseRepo.updateSavedJourney(journeyUpdateData, journey)
        }
        currentlyExecutingJourneyRequest = false
        executeNextJourneyRequest()
    }

    private fun mapTicketWithRelationsToSavedDelivery(ticketWithRelations: List<TicketWithRelations>) : List<Delivery>{
        val returnList = java.util.ArrayList<Delivery>()
        for (relations in ticketWithRelations) {
            returnList.add(relations.toDelivery())
        }
        return returnList
    }

    private fun mapToJourneyWrapperList(savedJourneys: List<JourneyWithRelations>): LiveData<List<JourneyWrapper>> {
        val liveData = MutableLiveData<List<JourneyWrapper>>()
        val returnList = ArrayList<JourneyWrapper>()
        for (savedMyJourney in savedJourneys) {
            returnList.add(JourneyWrapper(savedMyJourney, null))
        }
        liveData.value = returnList
        return liveData
    }

    // Emits once a minute so ticket validity and date headers get re-evaluated
    private fun timeSource(): LiveData<Long> {
        val liveData = MutableLiveData<Long>()
        // initialDelay 0 fires at once; the Timer runs on its own thread, hence postValue rather
        // than setting value.
        timeSourceTimer = fixedRateTimer(name = "TimeSource", initialDelay = 0, period = 60 * 1000, action = {
            liveData.postValue(Random.nextLong())
        })
        return liveData
    }

    /**
     * Rebuilds the list: keeps journeys with a non-empty context, links each to a delivery, keeps
     * finalized deliveries valid now or later, sorts them by valid-from, places each delivery's
     * journeys right after it, then inserts date sub-headers or the empty-state box.
     */
    private fun update() {
        journeysAndTicketsData.clear()
        // Overwrites the cache, so journeys without context stay dropped on later calls too.
        lastSavedMyJourneys = lastSavedMyJourneys.filter { !TextUtils.isEmpty(it.journey.context) }

        val collect = ArrayList<Delivery>()
        collect.addAll(lastSavedTickets)
        collect.addAll(lastSavedCommuterCards)

        for (journeyWrapper in lastSavedMyJourneys) {
            // Only the first associated id is used; with no id or no match the delivery becomes
            // null.
            val associatedTicketDeliveryId = journeyWrapper.associatedTicketsDeliveryIds?.firstOrNull()?.associatedTicketDeliveryId
            journeyWrapper.delivery = collect.firstOrNull{ it.deliveryId == associatedTicketDeliveryId }
        }

        val filteredList = collect.filter { it.status == Delivery.StatusEnum.FINALIZED }

        val activeTicketsList = ArrayList<Delivery>()
        for(delivery in filteredList) {
            val from = delivery.validFromComplete()
            // The end is pushed one hour later before the check, so a ticket stays listed for an
            // hour after its stated end.
            val to = delivery.validToComplete().plusHours(1)
            val validity = ProductValidityCalculator.getValidity(from, to)
            if (validity == ProductValidityCalculator.TicketValidity.VALID || validity == ProductValidityCalculator.TicketValidity.VALID_IN_FUTURE) {
                activeTicketsList.add(delivery)
            }
        }

        val sortedActiveTicketList = activeTicketsList.sortedBy { it.validFromComplete() }

        for (delivery in sortedActiveTicketList) {
            journeysAndTicketsData.add(delivery)
            // A journey is shown only under a matching active delivery; journeys without one are
            // left out of the list.
            for (journeyWrapper in lastSavedMyJourneys) {
                if (journeyWrapper.getAssociatedDelivery()?.deliveryId == delivery.deliveryId) {
                    journeysAndTicketsData.add(journeyWrapper)
                }
            }
        }


        val application = getApplication<Application>()
        // Empty can also mean not every source has emitted yet; then an empty list is emitted
        // without the info box.
        if(journeysAndTicketsData.isEmpty()){
            if (ticketsLoaded && commuterCardsLoaded && myJourneysLoaded) {
                val headerTitle =
                    application.getString(R.string.jo_output_noticketsorjourneys_header_title)
                val descriptionTitle =
                    application.getString(R.string.jo_output_noticketsorjourneys_desc_title)
                val emptyListInfoBox =
                    MyTicketsAdapter.InfoBox(headerTitle, descriptionTitle)
                journeysAndTicketsData.add(emptyListInfoBox)
            }
        } else {

            // Starting from OffsetDateTime.MIN ensures the first delivery always gets a header.
            var dateSubHeaderTemp = OffsetDateTime.MIN
            val now = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS)
            val listWithSubHeaders = ArrayList<Any>()
            for (data in journeysAndTicketsData) {
                if (data is Delivery) {
                    // Deliveries that began before today are grouped under today. Example: with
                    // today the 10th, deliveries from the 8th, 10th and 12th yield headers for the
                    // 10th and the 12th only, the first two sharing the 10th.
                    var offsetDateTime = data.validFromComplete().truncatedTo(ChronoUnit.DAYS)
                    if (offsetDateTime.compareTo(now) < 0) {
                        offsetDateTime = now
                    }
                    // Because the list is sorted by valid-from and clamped dates keep that order,
                    // equal days are adjacent and a header is added only when the day changes.
                    if (offsetDateTime != dateSubHeaderTemp) {
                        dateSubHeaderTemp = offsetDateTime

                        listWithSubHeaders.add(MyTicketsAdapter.DateSubHeader(dateSubHeaderTemp))
                    }
                }
                // Journey wrappers pass through unchanged; only deliveries can open a new header.
                listWithSubHeaders.add(data)
            }
            journeysAndTicketsData.clear()
            journeysAndTicketsData.addAll(listWithSubHeaders)
        }
        // The same ArrayList instance is emitted each time and cleared on the next update, so
        // observers see its contents change in place.
        overallMediatorLiveData.value = journeysAndTicketsData
    }

    /**
     * A null journey or one without an id is ignored.
     */
    fun deleteMySavedJourney(journey: dk.valviza.nda.repo.model.journey.Journey?) {
        if(journey != null && journey.id != null){
            databaseRepo.deleteSavedMyJourney(journey.id!!)
        }
    }

    /**
     * Reads saved journeys straight from the database, without the context filtering or delivery
     * linking done in update().
     */
    fun findFirstJourney() : LiveData<Journey?> {
        return databaseRepo.getSavedMyJourneys().map { journeys ->
            journeys.firstOrNull()?.toJourney()
        }
    }

    fun findJourneyBySubscriptionId(subscriptionId: String): LiveData<Journey?> {
        return databaseRepo.getSavedMyJourneys().map { journeys ->
            journeys.firstOrNull { it.journeyRecord.subscriptionId == subscriptionId}?.toJourney()
        }
    }

    fun getAllJourneysData(): LiveData<List<Any>> {
        return overallMediatorLiveData
    }

    /**
     * The time is stored before queuing, so a repeat call inside the throttle window is skipped
     * even while this request is still pending.
     */
    private fun updateJourneyInternal(journeyWrapper: JourneyWrapper){
        val context = journeyWrapper.journey.context
        journeyUpdatesTimingCache[context] = System.currentTimeMillis()
        val journeyContextRequest = JourneyContextRequest().apply {
            this.context = context
        }

        // Carries the associated delivery ids and record id so journeyUpdateFinished can update
        // the matching saved journey.
        val journeyUpdateData = JourneyUpdateData(journeyContextRequest, journeyWrapper.associatedTicketsDeliveryIds, journeyWrapper.journeyRecordId)
        journeyUpdateQueue.offer(journeyUpdateData)
        executeNextJourneyRequest()
    }

    fun updateJourney(journeyWrapper: JourneyWrapper) {
        val context = journeyWrapper.journey.context

        val millisForUpdateInterval = journeyUpdatesTimingCache[context]
        if(millisForUpdateInterval == null){
            updateJourneyInternal(journeyWrapper)
        } else {
            // Minimum time between two updates of the same journey
            val duration = 280 * 1000

            // Example: last queued at 1,000,000 ms and now 1,200,000 gives 920,000, not greater,
            // so skipped; from just after 1,280,000 it runs again.
            if((System.currentTimeMillis() - duration).toLong() > millisForUpdateInterval) {
                updateJourneyInternal(journeyWrapper)
            }
        }
    }

    fun listenForChanges(): LiveData<Any> {
        return journeyUpdatesMediatorLiveData
    }

    /**
     * Stops the timer thread, which otherwise keeps posting ticks after the view model is gone.
     */
    override fun onCleared() {
        timeSourceTimer?.cancel()
        super.onCleared()
    }
}
