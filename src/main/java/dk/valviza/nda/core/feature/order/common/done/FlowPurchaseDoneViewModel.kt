/*
 * Backs the screen shown after a purchase. loadInitialState turns the delivery list and optional
 * journey into one State holding the amount paid, any bonus and the notification options, and
 * posts it to state. refreshNotificationState and setCommuterReminderEnabled rebuild only the
 * notifications part from the stored state, so loadInitialState must have posted a value first.
 * Receipt emailing and the push-user update each return a fresh LiveData from the liveData builder
 * that emits progress and a result. subscribeToTrafficInfo creates a traffic subscription and
 * writes the returned id onto the stored journey record.
 */
package dk.valviza.nda.core.feature.order.common.done

import android.os.Parcelable
import android.util.Patterns
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.emarsys.di.isEmarsysComponentSetup
import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.extension.order.isActivatable
import dk.valviza.nda.core.extension.order.isCommuterCardAny
import dk.valviza.nda.core.extension.order.totalBonusPoints
import dk.valviza.nda.core.extension.order.totalPrice
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.SubscriptionsRepo
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.EmailSendingRequest
import dk.valviza.nda.repo.model.subscription.Channel
import dk.valviza.nda.repo.model.subscription.CreateTrafficInfoSubscriptionRequest
import dk.valviza.nda.repo.model.subscription.Hysteresis
import dk.valviza.nda.repo.model.subscription.ServiceDays
import dk.valviza.nda.repo.model.subscription.ServiceSubscription
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription
import java.time.OffsetDateTime
import java.util.regex.Matcher
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

class FlowPurchaseDoneViewModel : ViewModel() {

    /**
     * Built on first use from the application context, so it does not depend on any Activity
     * lifetime.
     */
    private val preferences: PersistedPreferencesStore by lazy {
        PersistedPreferencesStore(NdaApplication.getInstance())
    }

    private val notificationManager by lazy {
        NotificationManagerCompat.from(NdaApplication.getInstance())
    }

    @Parcelize
    data class State(
        val isUserLoggedIn: Boolean,
        val deliveryList: List<Delivery>,
        val delivery: Delivery,
        val paidAmount: Int,
        val bonus: Bonus?,
        val journey: Journey?,
        val notifications: NotificationsState,
    ) : Parcelable

    @Parcelize
    data class NotificationsState(
        val trafficInfo: NotificationOption,
        val commuterReminder: NotificationOption,
    ) : Parcelable {
        /**
         * Both flags are computed from the constructor properties each time the object is created
         * and are not written to the parcel. Either option alone is enough to set them.
         */
        @IgnoredOnParcel
        val showNotificationOptions = trafficInfo.isVisible() || commuterReminder.isVisible()
        @IgnoredOnParcel
        val showNotificationsDisabledWarning =
            trafficInfo.isSettingsChangeRequired() || commuterReminder.isSettingsChangeRequired()
    }

    /**
     * Taken from the RepoManager singleton when the view model is created, not passed in.
     */
    private var orderRepo: OrderRepo = RepoManager.getInstance().orderRepo
    private var databaseRepo: DatabaseRepo = RepoManager.getInstance().databaseRepo
    private var subscriptionsRepo: SubscriptionsRepo = RepoManager.getInstance().subscriptionRepo

    /**
     * Declared as LiveData but backed by a MutableLiveData. loadInitialState and
     * refreshNotificationState cast it back to post values, so assigning a plain LiveData here
     * would make those casts throw ClassCastException.
     */
    var state: LiveData<State> = MutableLiveData()

    /**
     * Reuses the delivery and journey already in the state. The auth, OS and preference values are
     * read again, so a refresh picks up changes made outside the screen.
     */
    private fun createNotificationState(state: State): NotificationsState {
        return createNotificationState(state.delivery, state.journey)
    }

    private fun createNotificationState(delivery: Delivery, journey: Journey?): NotificationsState {
        return NotificationsState(
            trafficInfo = createTrafficInfoOption(journey),
            commuterReminder = createCommuterReminderOption(delivery),
        )
    }

    /**
     * Returns null, and so shows no bonus, when bonus consent is not given. Points are summed over
     * every delivery: deliveries with 10 and 25 points give 35.
     */
    private fun calculateBonus(deliveryList: List<Delivery>): Bonus? {
        return if (!isBonusEnabledForUser()) {
            null
        } else {
            val bonusResolution = BonusResolution.from(deliveryList)
            val bonusPoints = deliveryList.sumOf { it.totalBonusPoints }
            Bonus(
                resolution = bonusResolution,
                points = bonusPoints,
            )
        }
    }

    private fun createCommuterReminderOption(delivery: Delivery): NotificationOption {
        val isCommuterCardAny = delivery.isCommuterCardAny

        val authorized = AuthStateManager.isAuthorized
        val notificationsEnabled = notificationManager.areNotificationsEnabled()

        val expiryNotificationsEnabledByOS =
            NdaApplication.getInstance().isCommuterCardExpiryNotificationEnabledByOS()

        // Shown only for a commuter card that is no longer activatable and only to a signed-in
        // user.
        val isVisible = isCommuterCardAny && authorized && !delivery.isActivatable
        // Blocked when app notifications are off as a whole or when the OS flag for card-expiry
        // notifications is off.
        val isSettingsChangeRequired = !notificationsEnabled || !expiryNotificationsEnabledByOS
        // The checked state comes from the persisted preference, which setCommuterReminderEnabled
        // writes.
        val isOptionChecked = preferences.isCommuterCardExpiryReminderEnabled

        return NotificationOption(
            isAvailable = isVisible,
            isBlockedByOs = isSettingsChangeRequired,
            isEnabledByUser = isOptionChecked,
        )
    }

    private fun createTrafficInfoOption(journey: Journey?): NotificationOption {
        val authorized = AuthStateManager.isAuthorized
        // A traffic subscription needs a journey to target, so a null journey hides the option.
        val validPushDestination = journey != null

        val notificationsEnabled = notificationManager.areNotificationsEnabled()
        val pushNotificationsEnabledByOS =
            NdaApplication.getInstance().isTrafficInfoNotificationEnabledByOS()

        val isVisible = authorized && validPushDestination
        val isSettingsChangeRequired = !notificationsEnabled || !pushNotificationsEnabledByOS
        // Unlike the commuter reminder, this option is always reported as chosen by the user and
        // is not read from preferences.
        val isOptionChecked = true

        return NotificationOption(
            isAvailable = isVisible,
            isBlockedByOs = isSettingsChangeRequired,
            isEnabledByUser = isOptionChecked,
        )
    }

    private fun createTrafficInfoRequest(journey: Journey): CreateTrafficInfoSubscriptionRequest {
        val ndaApplication = NdaApplication.getInstance()
        // The installation id serves as the only push channel for the subscription.
        val pushId = ndaApplication.installationId
        val channels = listOf(Channel(pushId))

        // A journey without a context gets an empty reconciliation context rather than failing.
        val context = journey.context ?: ""

        val firstTrip = journey.trips.firstOrNull()
        // When there is no first trip, origin, schedule or departure, OffsetDateTime.MAX is passed
        // to ServiceDays.
        val departureTime = firstTrip?.origin?.schedule?.departure ?: OffsetDateTime.MAX
        val serviceDays = ServiceDays(departureTime)

        // The alert thresholds come from remote config, so they can change without an app update.
        val deviationMin = ndaApplication.remoteConfigManager.singleJourneyMinDeviationInterval
        val followingMin = ndaApplication.remoteConfigManager.singleJourneyMinDeviationFollowing
        val startMin = ndaApplication.remoteConfigManager.singleJourneyNotificationStart

        val hysteresis = Hysteresis(
            minDeviationInterval = deviationMin,
            minDeviationFollowing = followingMin,
            notificationStart = startMin,
        )

        val subscription = ServiceSubscription(
            reconCtx = context,
            serviceDays = serviceDays,
            hysteresis = hysteresis,
        )

        return CreateTrafficInfoSubscriptionRequest(
            serviceSubscription = subscription,
            channels = channels,
        )
    }

    var commuterTrafficInfoEnabled: Boolean
        get() = false
        set(value) {}

    /**
     * The preference is saved even when no state is loaded yet. In that case the refresh returns
     * early and the notification state is rebuilt only on a later load.
     */
    fun setCommuterReminderEnabled(enabled: Boolean) {
        preferences.isCommuterCardExpiryReminderEnabled = enabled
        refreshNotificationState()
    }

    /**
     * Checks whether the user has accepted the bonus consent.
     */
    private fun isBonusEnabledForUser(): Boolean {
        val ndaApplication = NdaApplication.getInstance()
        return ConsentStateManager.getInstance().readConsentBonusState(ndaApplication)
    }

    private fun isInvalidEmail(email: String): Boolean {
        val matcher: Matcher = Patterns.EMAIL_ADDRESS.matcher(email)
        return !matcher.matches()
    }

    /**
     * The address is validated here as well, so the method can be called on its own. It returns
     * Failure with the middleware error when one is present, otherwise Success.
     */
    private suspend fun performEmailRequest(orderId: String, email: String): EmailReceiptState {
        return if (isInvalidEmail(email)) {
            EmailReceiptState.InvalidEmail
        } else {
            val request = EmailSendingRequest(orderId = orderId, email = email)
            val result = orderRepo.sendReceiptByEmail(request) as MiddlewareResult<*>
            result.middlewareError?.let { EmailReceiptState.Failure(it) }
                ?: EmailReceiptState.Success
        }
    }

    /**
     * Returns null when no state has been posted or the primary delivery has no orderId, so
     * callers must handle null. Otherwise the LiveData emits InvalidEmail alone, or Sending
     * followed by the final result.
     */
    fun sendReceiptToEmail(email: String): LiveData<EmailReceiptState>? {
        val state = state.value ?: return null
        val orderId = state.delivery.orderId ?: return null
        return liveData {
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emit(EmailReceiptState.InvalidEmail)
                return@liveData
            }

            emit(EmailReceiptState.Sending)
            emit(performEmailRequest(orderId, email))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun subscribeToTrafficInfo(journey: Journey) {
        // Returns silently, with no network call, when the journey has no context or no journey is
        // stored for that context.
        val journeyId = journey.context ?: return

        val relations = databaseRepo.getJourneyFromContext(journeyId) ?: return

        val request = createTrafficInfoRequest(journey)
        val subscriptionResult = subscriptionsRepo.createTrafficInfoSubscription(request) as MiddlewareResult<TrafficInfoSubscription>

        val data: TrafficInfoSubscription? = subscriptionResult.data
        // The subscription id is saved on the journey record only when the create call returned
        // data. On an error the record is left unchanged.
        if (data != null) {
            relations.journeyRecord.subscriptionId =
                data.id.toString()
            databaseRepo.updateJourneyRecord(relations.journeyRecord)
        }
    }

    fun loadInitialState(deliveryList: List<Delivery>?, journey: Journey?) {
        // The first delivery becomes the primary delivery, and it supplies the orderId and
        // commuter-card checks.
        val delivery = deliveryList?.firstOrNull()
        // A null or empty list is logged and leaves state without a value.
        if (deliveryList == null || delivery == null) {
            Logger.logError("STATE", "FlowPurchaseDoneViewModel requires non-null deliveryList")
            return
        }

        val isUserLoggedIn = AuthStateManager.isAuthorized
        // The paid amount is the sum over all deliveries, not just the primary one. Prices of 100
        // and 50 give 150.
        val paidAmount = deliveryList.sumOf { it.totalPrice }
        val bonus = calculateBonus(deliveryList)
        val notifications = createNotificationState(delivery = delivery, journey = journey)

        val newState = State(
            isUserLoggedIn = isUserLoggedIn,
            deliveryList = deliveryList,
            delivery = delivery,
            paidAmount = paidAmount,
            bonus = bonus,
            journey = journey,
            notifications = notifications,
        )
        (state as MutableLiveData<State>).postValue(newState)
    }

    fun refreshNotificationState() {
        val state = state.value ?: return
        val newState = state.copy(notifications = createNotificationState(state = state))
        (this.state as MutableLiveData<State>).postValue(newState)
    }

    /**
     * Emits nothing at all when no subscription token is stored. Otherwise it emits true only when
     * the update returned no middleware error.
     */
    fun updatePushUser(): LiveData<Boolean> {
        return liveData {
            val repo = RepoManager.getInstance().subscriptionRepo
            val token = preferences.getSubscriptionToken() ?: return@liveData
            val installationId = NdaApplication.getInstance().installationId
            val language = NdaApplication.getInstance().currentLanguage
            val result = repo.updateTrafficInfoUser(installationId, token, language, isEmarsysComponentSetup())
            emit(result.middlewareError == null)
        }
    }
}
