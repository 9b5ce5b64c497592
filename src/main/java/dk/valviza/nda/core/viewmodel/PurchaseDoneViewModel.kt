/*
 * Backs the screen shown after a purchase: it finds the saved copy of a journey by its context
 * string, creates and deletes traffic-info subscriptions for a journey, and emails an order
 * receipt. The journey lookup and the subscribe path are request-driven: a caller pushes a value
 * into a MutableLiveData, and switchMap turns each value into a fresh database query or a liveData
 * coroutine whose result observers receive. subscribeV2 and unsubscribe skip LiveData and run on
 * the IO dispatcher, writing the server's subscription id into the local journey record or
 * clearing it. All repos and the database are taken from the RepoManager singleton when the view
 * model is built.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.logging.Logger.Companion.logVerbose
import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.SubscriptionsRepo
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.EmailSendingRequest
import dk.valviza.nda.repo.model.subscription.Channel
import dk.valviza.nda.repo.model.subscription.CreateTrafficInfoSubscriptionRequest
import dk.valviza.nda.repo.model.subscription.Hysteresis
import dk.valviza.nda.repo.model.subscription.ServiceDays
import dk.valviza.nda.repo.model.subscription.ServiceSubscription
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseDoneViewModel(application: Application) : AndroidViewModel(application) {
    private var orderRepo: OrderRepo = RepoManager.getInstance().orderRepo
    private var databaseRepo: DatabaseRepo = RepoManager.getInstance().databaseRepo
    private var database = RepoManager.getInstance().database
    private val subscriptionRepo: SubscriptionsRepo = RepoManager.getInstance().subscriptionRepo
    private val journeyContextRequest = MutableLiveData<String>()
    /**
     * Each new context string drops the previous query and starts a new one; the mapped value is
     * the first matching saved journey, or null when the query returns an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private val savedJourneyLiveData: LiveData<JourneyWithRelations?> = journeyContextRequest.switchMap {
        (databaseRepo.isJourneyAlreadySaved(it) as LiveData<List<JourneyWithRelations>>).map { saved -> saved.firstOrNull() }
    }

    val savedjourney : LiveData<JourneyWithRelations?>
        get() = savedJourneyLiveData

    /**
     * This uses setValue, so LiveData requires it to be called on the main thread; savedjourney
     * only emits to observers once a context has been set here.
     */
    fun getJourneyRecord(journeyContext: String) {
        journeyContextRequest.value = journeyContext
    }

    // Subscribe //################################################################################
    private val subscriptionRequests =
        MutableLiveData<CreateTrafficInfoSubscriptionRequest>()

    /**
     * Each request gets its own liveData block, which runs once the result is observed; a newer
     * request replaces the older block. The result is emitted whether the call failed or not, so
     * observers must check middlewareError themselves.
     */
    private val subscriptionResults = subscriptionRequests.switchMap { request ->
        liveData {
            val result = subscriptionRepo.createTrafficInfoSubscription(request) as MiddlewareResult<TrafficInfoSubscription>
            logVerbose("BUSINESS", "Successfully subscribed to journey: ${result.middlewareError == null}")
            emit(result)
        }
    }

    fun getSubscriptionResults() = subscriptionResults

/**
 * Builds the request from the journey. If the context is null it becomes an empty string. If trips
 * is empty, beginDate falls back to OffsetDateTime.MAX and endDate to OffsetDateTime.MIN, giving a
 * range that begins after it ends. The single channel carries this installation's id, and the
 * hysteresis values come from remote config.
 */
private  fun createTrafficInfoRequest(journey : Journey): CreateTrafficInfoSubscriptionRequest{
        val channel = listOf(
            Channel(
                channelId = NdaApplication.getInstance().installationId
            )
        )

        val journeyContext = journey.context.orEmpty()

        val subscription = ServiceSubscription(
            reconCtx = journeyContext,
            serviceDays = ServiceDays(
                beginDate = journey.trips.firstOrNull()?.origin?.schedule?.departure
                    ?: OffsetDateTime.MAX,
                endDate = journey.trips.lastOrNull()?.destination?.schedule?.arrival
                    ?: OffsetDateTime.MIN,
            ),
            hysteresis = Hysteresis(
                minDeviationInterval = NdaApplication.getInstance()
                    .remoteConfigManager.singleJourneyMinDeviationInterval,
                minDeviationFollowing = NdaApplication.getInstance()
                    .remoteConfigManager.singleJourneyMinDeviationFollowing,
                notificationStart = NdaApplication.getInstance().remoteConfigManager.singleJourneyNotificationStart
            )
        )
        return CreateTrafficInfoSubscriptionRequest(
            serviceSubscription = subscription,
            channels = channel,
        )
    }

    /**
     * Feeds the LiveData pipeline above, so it must run on the main thread, and the outcome
     * reaches only observers of getSubscriptionResults.
     */
    fun subscribe(journey: Journey) {
        logVerbose("BUSINESS", "About to subscribe to journey")
        subscriptionRequests.value = createTrafficInfoRequest(journey)
    }


    /**
     * Runs in a new CoroutineScope that is not tied to the view model's lifecycle, so the work can
     * keep going after the screen is gone. The blocking DAO read is done on the IO dispatcher.
     */
    fun subscribeV2(journey: Journey) {
        CoroutineScope(Dispatchers.IO).launch {
            val request = createTrafficInfoRequest(journey)
            val result = subscriptionRepo.createTrafficInfoSubscription(request) as MiddlewareResult<TrafficInfoSubscription>
            logVerbose("BUSINESS", "Successfully subscribed to journey: ${result.middlewareError == null}")
            val journeyRecord =
                database.journeyRecordDao().getFromContextStringBlocking(journey.context)
                    ?.journeyRecord
            val subscriptionId =
                result.data?.id?.toString()
            // The id is stored only when a local record exists for the context and the server
            // returned an id; otherwise nothing is written and no result is reported.
            if (journeyRecord != null && subscriptionId != null) {
                logVerbose(
                    "BUSINESS",
                    "Updating journeyrecord with subscriptionid ${subscriptionId}"
                )
                updateJourneySubscription(journeyRecord, subscriptionId)
            }
        }
    }

/**
 * Changes the record passed in, in place, and then persists it through databaseRepo; passing null
 * removes the stored id.
 */
fun updateJourneySubscription(
     journeyRecord: JourneyRecord,
     subscriptionId: String?
) {
    journeyRecord.subscriptionId = subscriptionId
    databaseRepo.updateJourneyRecord(journeyRecord)
}

    // Unsubscribe //##############################################################################
    private val unsubscriptionRequests = MutableLiveData<String>()

    private val unsubscriptionResults = unsubscriptionRequests.switchMap { id ->
        liveData {
            val result = subscriptionRepo.deleteTrafficInfoSubscription(id)
            logVerbose("BUSINESS", "Successfully unsubscribed to journey: ${result.middlewareError == null}")
            emit(result)
        }
    }
    fun getUnsubscriptionResults() = unsubscriptionResults
    fun unsubscribe(journey: Journey) {
        logVerbose("BUSINESS", "About to unsubscribe return journey")
        // Ends quietly, with nothing reported back, when there is no local record for the context
        // or the record holds no subscription id.
        CoroutineScope(Dispatchers.IO).launch {
            val journeyRecord =
                database.journeyRecordDao().getFromContextStringBlocking(journey.context)
                    ?.journeyRecord ?: return@launch
            val subscriptionIdToUnsubscribe = journeyRecord.subscriptionId ?: return@launch
            // The local id is cleared only when the server delete call succeeds.
            val result = subscriptionRepo.deleteTrafficInfoSubscription(subscriptionIdToUnsubscribe)
            if (result.middlewareError != null) return@launch
            logVerbose("BUSINESS", "Removing subscriptionId from journeyrecord ${journeyRecord.id}")
            updateJourneySubscription(journeyRecord, null)
        }
    }

    /**
     * Each call returns a new LiveData; the email request runs when that LiveData gets an active
     * observer and emits a single result, including any middleware error.
     */
    fun sendReceiptToEmail(orderId: String, email: String): LiveData<MiddlewareResult<*>> {
        val request = EmailSendingRequest(
            orderId = orderId,
            email = email
        )
        return liveData { emit(orderRepo.sendReceiptByEmail(request) as MiddlewareResult<*>) }
    }

}
