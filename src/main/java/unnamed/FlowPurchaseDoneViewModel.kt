/*
 * Builds the purchase-done screen state: updateDeliveries turns a delivery list and journey into a
 * JourneyDelivery published through state, and refresh republishes that value with recomputed
 * notification settings. buildNotificationSettings derives check-in and expiration options from
 * login state, system notification and channel switches, and the check-in preference. sendReceipt
 * checks an email address before asking the order repository to send a receipt, and returns a
 * status or a failure wrapper. refresh does nothing until updateDeliveries has set a value.
 */
package unnamed

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthManager
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.SubscriptionsRepo
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.EmailSendingRequest

class FlowPurchaseDoneViewModel : BaseViewModel() {

    val checkInPrefs = lazy(ServiceFactory(23))

    val notifications = lazy(ServiceFactory(24))

    val orderRepo = RepoManager.getInstance().orderRepo
    val subscriptionsRepo: SubscriptionsRepo

    /**
     * The application is initialized before the subscription repository is read from RepoManager.
     */
    init {
        NdaApplication.getInstance().ensureInitialized()
        subscriptionsRepo = RepoManager.getInstance().subscriptionRepo
    }

    val state = ObservableLiveData<JourneyDelivery>()

    companion object {
        @JvmStatic
        suspend fun sendReceipt(viewModel: FlowPurchaseDoneViewModel, orderId: String, email: String): Any {
            // An address failing Android's EMAIL_ADDRESS pattern returns INVALID_EMAIL without
            // calling the repository; otherwise the result is SENT when there is no middleware
            // error, else a ReceiptFailure carrying that error.
            return if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ReceiptStatus.INVALID_EMAIL
            } else {
                val result = viewModel.orderRepo.sendReceiptByEmail(EmailSendingRequest(orderId, email))
                if (result.middlewareError == null) {
                    ReceiptStatus.SENT
                } else {
                    ReceiptFailure(result.middlewareError)
                }
            }
        }
    }

    fun buildNotificationSettings(journey: Journey?, delivery: Delivery?): NotificationOption {
        val loggedIn = AuthManager.session.isLoggedIn()
        val notificationsEnabled = (notifications.value as NotificationHelper).manager.areNotificationsEnabled()
        val trafficChannelEnabled = NdaApplication.getInstance().isNotificationChannelEnabled("dk.valviza.nda.android.TRAFFICINFO_CHANNEL")
        // The first flag is true only when logged in with a journey; the second is true when
        // notifications are off app-wide or the traffic info channel is off, e.g. enabled app
        // notifications with a disabled channel gives true.
        val checkInSettings = NotificationSetting(
            loggedIn && journey != null,
            !notificationsEnabled || !trafficChannelEnabled,
            true
        )

        val activatable = DeliveryUtils.isActivatable(delivery)
        val loggedInForExpiry = AuthManager.session.isLoggedIn()
        val expiryNotificationsEnabled = (notifications.value as NotificationHelper).manager.areNotificationsEnabled()
        val expiryChannelEnabled = NdaApplication.getInstance().isNotificationChannelEnabled("dk.valviza.nda.android.EXPIRY_CHANNEL")
        // Expiration needs an activatable delivery, a logged-in session and no activation limit.
        val expiration = activatable &&
                loggedInForExpiry &&
                !DeliveryUtils.hasActivationLimit(delivery)
        val expirationSettings = NotificationSetting(
            expiration,
            !expiryNotificationsEnabled || !expiryChannelEnabled,
            (checkInPrefs.value as PrefsStore).isCheckInActivated()
        )
        return NotificationOption(checkInSettings, expirationSettings)
    }

    fun updateDeliveries(list: List<Delivery>?, journey: Journey?) {
        if (list.isNullOrEmpty()) {
            AppLogger.report("STATE", "FlowPurchaseDoneViewModel requires non-null deliveryList")
        } else {
            val firstDelivery = list.first()
            val loginState = AuthManager.session.isLoggedIn()
            // Sums over all deliveries, e.g. 2 and 3 remaining activations give 5; only the first
            // delivery feeds the notification settings.
            val remainingActivations = list.sumOf { DeliveryUtils.getRemainingActivations(it) }
            val application = NdaApplication.getInstance()
            // No reminder when notifications cannot be scheduled; otherwise PRODUCT_EXPIRATION if
            // any delivery is activatable, else END_OF_JOURNEY, with reminder counts summed across
            // the list.
            val reminder = if (!NotificationPermissions.policy().canSchedule(application)) {
                null
            } else {
                val type = if (list.any { DeliveryUtils.isActivatable(it) }) {
                    ReminderType.PRODUCT_EXPIRATION
                } else {
                    ReminderType.END_OF_JOURNEY
                }
                ReminderInfo(type, list.sumOf { DeliveryUtils.getReminderCount(it) })
            }
            state.value = JourneyDelivery(
                loginState, list, firstDelivery, remainingActivations,
                reminder, journey, buildNotificationSettings(journey, firstDelivery)
            )
        }
    }

    fun refresh() {
        // Keeps every field except the notification settings, so changed permissions or channels
        // show without a new delivery list.
        val journeyDelivery = state.value ?: return
        state.value = JourneyDelivery(
            journeyDelivery.loggedIn,
            journeyDelivery.deliveries,
            journeyDelivery.delivery,
            journeyDelivery.remainingActivations,
            journeyDelivery.reminder,
            journeyDelivery.journey,
            buildNotificationSettings(
                journeyDelivery.journey,
                journeyDelivery.delivery
            )
        )
    }
}
