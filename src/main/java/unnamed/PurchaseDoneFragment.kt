/*
 * Shows the purchase confirmation screen: the total price of the bought deliveries, a
 * commuter-card or receipt notice, notification options and a rating bar. Deliveries come from the
 * newInstance arguments or, failing that, from the activity-scoped PurchaseViewModel, and onCreate
 * throws if neither has them. onViewCreated wires the switches to AppPreferences and to
 * updatePushSubscription. updatePushSubscription subscribes or unsubscribes the outbound and
 * return journeys through the fragment-scoped PurchaseDoneViewModel, after refreshing push user
 * info on an IO coroutine. updateViews recomputes the notification rows from login state,
 * preferences and channel state, and runs on resume, on toggles and after the permission request
 * returns.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.google.android.material.switchmaterial.SwitchMaterial

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.databinding.FragmentPurchaseDoneBinding
import dk.valviza.nda.core.search.MainSearchActivity
import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery

import kotlinx.coroutines.Dispatchers

class PurchaseDoneFragment : BaseFragment() {

    companion object {
        /**
         * Deliveries are stored as a parcelable list. Each journey byte array is stored only when
         * non-null, so onCreate reads null back and leaves that journey unset.
         */
        fun newInstance(
            delivery: List<Delivery>,
            journeyOutbound: ByteArray?,
            journeyReturn: ByteArray?,
        ): PurchaseDoneFragment {
            val fragment = PurchaseDoneFragment()
            val args = Bundle()
            args.putParcelableArrayList(
                "DELIVERY_OBJECT",
                ArrayList<Parcelable>(delivery) as ArrayList<out Parcelable>
            )
            if (journeyOutbound != null) {
                args.putByteArray("JOURNEY_OBJECT", journeyOutbound)
            }
            if (journeyReturn != null) {
                args.putByteArray("JOURNEY_RETURN_OBJECT", journeyReturn)
            }
            fragment.arguments = args
            return fragment
        }
    }

    val ui by viewBinding(FragmentPurchaseDoneBinding::bind)
    
    /**
     * Assigned in onViewCreated to the first element of deliveryList, and read by updateViews,
     * which must therefore run only after onViewCreated has set it.
     */
    private lateinit var delivery: Delivery
    private lateinit var deliveryList: List<Delivery>
    private lateinit var preferences: AppPreferences
    private var outboundJourney: Journey? = null
    private var returnJourney: Journey? = null
    /**
     * Read only in updatePushSubscription, where a non-null subscriptionId decides whether the
     * journey counts as already subscribed.
     */
    private  var journeyRecord: JourneyRecord? = null

    /**
     * Shared with the hosting activity, and consulted for deliveries only when the arguments carry
     * none.
     */
    private val purchaseViewModel: PurchaseViewModel by activityViewModels()

    /**
     * Stays null unless the host is an Activity implementing PurchaseDoneCallback. Every call goes
     * through ?., so those actions then do nothing.
     */
    private var callback: PurchaseDoneCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            if (context is PurchaseDoneCallback) {
                callback = context
            } else {
                loge("Owning Activity must implement PurchaseCallback")
            }
        } else {
            loge("Only an Activity can have this Fragment attached")
        }
    }

    override fun useDefaultToolbarTitle(): Boolean? {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = AppPreferences(requireContext())
        arguments?.let {

            val deliveryArg = it.getParcelableArrayList<Delivery>("DELIVERY_OBJECT")

            val journeyDataOutbound = it.getByteArray("JOURNEY_OBJECT")
            if (journeyDataOutbound != null) {
                outboundJourney = deserialize(journeyDataOutbound)
            }
            val journeyDataReturn = it.getByteArray("JOURNEY_RETURN_OBJECT")
            if (journeyDataReturn != null) {
                returnJourney = deserialize(journeyDataReturn)
            }

            if (deliveryArg != null) {
                deliveryList = deliveryArg
            }
        }
        if (!::deliveryList.isInitialized) {
            // Fall back to the deliveries held by the activity's purchase flow
            purchaseViewModel.deliveries?.let { deliveryList = it }
        }
        // If neither source gave deliveries, error throws IllegalStateException and creation
        // fails. toList stores a new list, so the field does not share the argument's or view
        // model's list instance.
        if (::deliveryList.isInitialized) {
            deliveryList = deliveryList.toList()
            // Scoped to this fragment. It must be assigned here because onViewCreated and
            // updatePushSubscription use this lateinit field.
            purchaseDoneViewModel = ViewModelProvider(this)[PurchaseDoneViewModel::class]

        } else {
            error("no deliveries found in in PurchaseDoneFragment")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_purchase_done, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the activity reference so no callback reaches an activity this fragment has left.
        callback = null
    }

    override fun onResume() {
        super.onResume()
        logScreenViewSimple(requireActivity(), AnalyticsScreen.BUY_TICKET_APPROVED)
        // Recomputes the notification rows each time the screen comes back, so notification
        // changes made while it was away are reflected.
        updateViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(ui.subscriptionCard) {
            val switchNotifyExpiryDate: SwitchMaterial = switchNotifyExpiryDate
            val switchNotifyOtherJourney: SwitchMaterial = switchNotifyOtherJourney
            // Initial states are set before the listeners are attached, so restoring them does not
            // fire the listeners.
            switchNotifyExpiryDate.isChecked = preferences.isCommuterCardExpiryReminderEnabled()
            switchNotifyOtherJourney.isChecked = preferences.isSingleJourneySubscription()
            switchNotifyExpiryDate.setOnCheckedChangeListener { _, isChecked ->
                preferences.setCommuterCardExpiryReminderEnabled(isChecked)
            }
            // Toggling saves the preference and may subscribe or unsubscribe journeys through
            // updatePushSubscription.
            switchNotifyOtherJourney.setOnCheckedChangeListener { _, isChecked ->
                 updatePushSubscription(isChecked)
            }
            notificationsAreOff.setOnClickListener {
                callback?.openSettings()
            }
        }

        with (ui) {
            val singleJourneyContainer: View = subMenuNotifyMe
            val secondTextView: TextView = textDeliveryOwner
            val priceTextView: TextView = textDeliveryPrice
            val deliveryDetailLink: TextView = deliveryDetailLink
            // toggle fires the switch listener, and so updatePushSubscription, before updateViews
            // redraws the rows.
            singleJourneyContainer.setOnClickListener {
                subscriptionCard.switchNotifyOtherJourney.toggle()
                updateViews()
            }
            deliveryDetailLink.setOnClickListener {
                callback?.notifyOk()
            }

            // show first delivery
            var firstDelivery: Delivery
            // deliveryList must not be empty, because first() throws NoSuchElementException. The
            // price of every delivery is summed, for example 5000 and 2500 give 7500 passed to
            // formatPrice. The content description uses only the first delivery's ticket price.
            deliveryList.run {
                // More than one delivery switches the link text to the plural string.
                if (deliveryList.size > 1)
                    deliveryDetailLink.text = getString(R.string.show_ticket_plural)
                firstDelivery = first()
                var total = 0
                forEach { total += DeliveryUtils.deliveryPrice(it) }
                priceTextView.text = StringHelper.formatPrice(total, false)
                priceTextView.contentDescription =
                    firstDelivery.ticket?.price?.let { StringHelper.formatPrice(it, true) }
            }
            delivery = firstDelivery
            // The inner if is this check's only body. The commuter-card text and layout appear
            // only when the permission check passes and the summed ticket price is above zero.
            if(PermissionCheck.getInstance().isGranted(requireContext()))
                if (DeliveryUtils.getTotalTicketPrice(deliveryList) > 0) {
                    // Product codes beginning with COMMUTER_CARD get the ticket text and every
                    // other product gets the receipt text. Both format the same total without
                    // decimals.
                    if (delivery.ticket?.productDescription?.code?.startsWith("COMMUTER_CARD") == true) {
                        secondTextView.text = getString(
                            R.string.periodical_ticket_valid_until,
                            StringHelper.formatPriceWithoutDecimals(
                                DeliveryUtils.getTotalTicketPrice(deliveryList)
                            )
                        )
                    } else {
                        secondTextView.text = getString(
                            R.string.periodical_receipt_valid_until,
                            StringHelper.formatPriceWithoutDecimals(
                                DeliveryUtils.getTotalTicketPrice(deliveryList)
                            )
                        )
                    }
                    communterCardLayout.isVisible = true
                }
            // Logged-in users lose the expiry switch, its submenu and the login button. Logged-out
            // users lose the other-journey switch and the subscription card, and get a login
            // action instead.
            when (AuthStateManager.authState.isLoggedIn()) {
                true -> {
                    switchNotifyExpiryDate.isVisible = false
                    subMenuNotifyExpiry.isVisible = false
                    loginButton.isVisible = false
                }
                false -> {
                    switchNotifyOtherJourney.isVisible = false
                    subscriptionCard.subscriptionCardLayout.isVisible = false
                    loginButton.setOnClickListener { callback?.login() }
                }
            }
        }
        // Observers bound to viewLifecycleOwner stop when the view is destroyed and are not
        // stacked when the view is recreated.
        purchaseDoneViewModel.result.observe(viewLifecycleOwner, resultObserver)

        // Listen for subscription results
        purchaseDoneViewModel.subscriptionResult.observe(viewLifecycleOwner, ::onSubscriptionResult)
        // Listen for unsubscription results
        purchaseDoneViewModel.unsubscriptionResult.observe(viewLifecycleOwner, ::onUnsubscriptionResult)
        // We are interested in the context prop

        outboundJourney?.let { journey -> purchaseDoneViewModel.journeyContext.value = journey.context
                ?: return@let }

        MainSearchActivity.prepare(requireContext())

        ui.feedback.feedbackTitle.text = getString(R.string.top_menu_feedback)
        // Only user-made changes count. A rating whose whole part is 1 to 3 opens analytics with
        // that number, and anything else closes the purchase flow. For example, 2.0 gives
        // openAnalytics(2), while 4.5 truncates to 4 and closes the flow.
        ui.feedback.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, userTriggered ->
                if (userTriggered) {
                    if (rating.toInt() in 1..3) {
                        (activity as PurchaseDoneCallback?)?.openAnalytics(rating.toInt())
                    } else {
                        (activity as PurchaseDoneCallback?)?.closePurchaseFlow()

                    }
                }
            }
        // Built once from the rating at setup. For example, 1 gives "1 " plus ratingText1, and any
        // other value uses ratingTextN.
        ui.feedback.ratingBar.contentDescription =
            ui.feedback.ratingBar.rating.toInt().toString() + " " + if (ui.feedback.ratingBar.rating.toInt() == 1) resources.getString(
                R.string.ratingText1
            ) else resources.getString(R.string.ratingTextN)
        // On Android 13 and later without POST_NOTIFICATIONS, the subscription is turned off and
        // the switch unchecked. Otherwise the saved single-journey preference is applied again.
        // The listener is already attached, so unchecking a checked switch also calls
        // updatePushSubscription(false) through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            updatePushSubscription(false)
            ui.subscriptionCard.switchNotifyOtherJourney.isChecked = false
        } else updatePushSubscription(subscribe = preferences.isSingleJourneySubscription())
        updateViews()
    }

    /**
     * The hosting activity must be a SearchViewHolder or the cast throws. Each value emitted by
     * PurchaseDoneViewModel.result is passed to its handleResult.
     */
    private val resultObserver = Observer<MiddlewareResult?> { result ->
        val activity = requireActivity() as SearchViewHolder
        activity.handleResult(result)
    }

    /**
     * Derives the row flags from login state, preferences and notification channel state, then
     * shows or hides the rows and picks the container background.
     */
    fun updateViews() {

        with(ui.subscriptionCard) {
            val hasSubscription: Boolean = AuthStateManager.authState.isLoggedIn() && outboundJourney != null

            // The preference test reduces to "reminder off, or notifications unusable on the
            // expiry channel". For example, logged in with a commuter card, reminder on and
            // notifications enabled but the expiry channel off gives true.
            val offerCommuterCardReminder: Boolean = AuthStateManager.authState.isLoggedIn() && DeliveryUtils.isCommuterCard(delivery)
                    && (!preferences.isCommuterCardExpiryReminderEnabled()
                    || (preferences.isCommuterCardExpiryReminderEnabled()
                    && !(NdaApplication.instance.isNotificationsEnabled
                    && NdaApplication.instance.isNotificationChannelEnabled("dk.valviza.nda.android.EXPIRY_CHANNEL"))))

            // True only when the switch is on but the saved preference is still off.
            val offerSubscribe =
                switchNotifyOtherJourney.isChecked && !preferences.isSingleJourneySubscription()

            // Permission is needed when an offered row's channel cannot deliver: the expiry
            // channel for the commuter-card reminder, or the traffic info channel for a checked
            // journey subscription.
            val needPermission =
                (offerCommuterCardReminder
                    && !(NdaApplication.instance.isNotificationsEnabled && NdaApplication.instance.isNotificationChannelEnabled("dk.valviza.nda.android.EXPIRY_CHANNEL")))
                || (hasSubscription && switchNotifyOtherJourney.isChecked
                    && !(NdaApplication.instance.isNotificationsEnabled && NdaApplication.instance.isNotificationChannelEnabled("dk.valviza.nda.android.TRAFFICINFO_CHANNEL")))



            val show = offerCommuterCardReminder || hasSubscription

             val enable = offerSubscribe || needPermission

            subscriptionGroup.isVisible = hasSubscription
            subMenuNotifyExpiryGroup.isVisible = offerCommuterCardReminder
            subscriptionOptionsContainer.run {
                isVisible = show
                // The notifications-off hint is set only while the container is shown. When
                // hidden, the hint keeps its previous visibility.
                if (show) notificationsAreOff.isVisible = needPermission
            }

            // context is null once the fragment is detached, and the background is then left as
            // is. enable selects the expanded background.
            context?.let {
                subscriptionOptionsContainer.background = ResourcesCompat.getDrawable(
                    it.resources,
                    if(enable) R.drawable.background_notifications_expanded
                else R.drawable.background_notifications, it.theme)
            }
        }



    }

    /**
     * Logs and saves the choice first, so the preference changes even with no journey or no login.
     * With an outbound journey and a logged-in user there are three cases. Switching off with a
     * known subscriptionId unsubscribes both journeys. Any other case with a known subscriptionId
     * does nothing. Switching on without one may request POST_NOTIFICATIONS, then subscribes both
     * journeys once updatePushUserInfo succeeds.
     */
    fun updatePushSubscription(subscribe: Boolean) {
        val state = if (subscribe) {
            SwitchState.SWITCH_ON
        } else {
            SwitchState.SWITCH_OFF
        }
        logReportEvent(AnalyticsScreen.BUY_TICKET_APPROVED, AnalyticsAction.SUBSCRIBE_NOTIFICATIONS_SWITCH, state, null)
        preferences.set("prefsSearch", "PERMISSION_PREFERENCE_SINGLE_JOURNEY_SUBSCRIPTION", subscribe)
        val onboardingSubscription = outboundJourney
        if (onboardingSubscription != null) {
            if (AuthStateManager.authState.isLoggedIn()) {
                if (journeyRecord?.subscriptionId != null && !subscribe) {
                    // We have already subscribed to journey but subscription is now being toggled off
                    logMessage(Log.VERBOSE, "UI", "We have already subscribed to journey but subscription is now being toggled off")
                    outboundJourney?.let {
                        purchaseDoneViewModel.unsubscribe(it)
                    }
                    returnJourney?.let {
                        purchaseDoneViewModel.unsubscribe(it)
                    }
                } else if (journeyRecord?.subscriptionId != null) {
                    // We have already subscribed to journey, nothing to do here
                    return
                } else if (subscribe) {
                    // We haven't already subscribed to journey and subscription is now toggled on
                    logMessage(Log.VERBOSE, "UI", "We haven't already subscribed to journey and subscription is now toggled on")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(
                                    requireActivity(),
                                    Manifest.permission.POST_NOTIFICATIONS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // The request does not block. Push user info is updated and the
                            // journeys subscribed whatever the user answers, and
                            // permissionLauncher only refreshes the views afterwards.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                        }
                    }
                    logMessage(Log.VERBOSE, "UI", "About to update push user info")
                    // The repository call runs on Dispatchers.IO. Observing with
                    // viewLifecycleOwner delivers the result on the main thread, and only while
                    // the view exists.
                    liveData(Dispatchers.IO) {
                        emit(RepoManager.getInstance().updatePushUserInfo())
                    }.observe(viewLifecycleOwner) { result ->
                        if (result.isSuccess) {
                            outboundJourney?.let { purchaseDoneViewModel.subscribe(it) }
                            returnJourney?.let { purchaseDoneViewModel.subscribe(it) }
                        }
                    }
                }
            } else {
                // Nothing to do here since user is not logged in
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, which registerForActivityResult requires. The grant results are not read; only
     * updateViews runs.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        updateViews()
    }

    private lateinit var purchaseDoneViewModel: PurchaseDoneViewModel

    @Suppress("UNUSED_PARAMETER")
    private fun onSubscriptionResult(result: MiddlewareResult) {
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onUnsubscriptionResult(result: MiddlewareResult) {
    }

}
