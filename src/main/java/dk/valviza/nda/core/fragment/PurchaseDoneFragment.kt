/*
 * Shows the confirmation screen after a ticket purchase: the amount paid, bonus points, receipt
 * access, emailing the receipt for guests, notification switches and a star rating. Deliveries and
 * optional outbound and return journeys come from the argument bundle built by newInstance, where
 * journeys are stored serialized and compressed; if the bundle has no delivery list, the
 * activity-scoped payment view model's list is used. onCreate fills deliveryList, and
 * onViewCreated then sets delivery to its first item, which updateViews and the rating listener
 * read later. The journey record observed from PurchaseDoneViewModel decides whether a
 * subscription already exists; toggling the journey switch subscribes or unsubscribes through that
 * view model, and the results write the subscription id back into the record. updateViews
 * recomputes section visibility, the OS warning and the background, and runs on resume, on each
 * journey toggle and after the permission answer.
 */
package dk.valviza.nda.core.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.emarsys.di.isEmarsysComponentSetup
import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.PurchaseFlowCallback
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.common.Intents
import dk.valviza.nda.core.databinding.FragmentPurchaseDoneBinding
import dk.valviza.nda.core.extension.compress
import dk.valviza.nda.core.extension.decompress
import dk.valviza.nda.core.extension.deserialize
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.extension.serialize
import dk.valviza.nda.core.extension.showSnackbar
import dk.valviza.nda.core.extension.order.isCommuterCardAny
import dk.valviza.nda.core.extension.order.totalBonusPoints
import dk.valviza.nda.core.extension.order.totalPrice
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentViewModel
import dk.valviza.nda.core.search.journeysearch.InAppReview
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.core.viewmodel.PurchaseDoneViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription

/**
 * onAttach requires the host to be an Activity that implements PurchaseFlowCallback.
 */
class PurchaseDoneFragment : BaseFragment() {

    /**
     * Set in onAttach and cleared in onDetach; the receipt button calls it with a safe call, so a
     * click while detached does nothing.
     */
    private var purchaseCallback: PurchaseFlowCallback? = null
    /**
     * Decoded in onCreate from the "JOURNEY_OBJECT" argument. While it is null, the journey
     * notification section stays hidden and handleSubscriptionToggle stops before any subscribe or
     * unsubscribe.
     */
    private var journey: Journey? = null
    private var journeyReturn: Journey? = null
    /**
     * Filled in onCreate. It must hold at least one delivery, because onViewCreated takes first()
     * from it.
     */
    private lateinit var deliveryList: List<Delivery>
    /**
     * Assigned in onViewCreated. updateViews reads it, so updateViews must not run before that
     * point.
     */
    private lateinit var delivery: Delivery
    private lateinit var purchaseDoneViewModel: PurchaseDoneViewModel
    /**
     * Activity-scoped, so a delivery list stored there by an earlier payment step is still
     * available as a fallback.
     */
    private val viewModel: FlowPaymentViewModel by activityViewModels()
    private val ui: FragmentPurchaseDoneBinding by viewBinding(FragmentPurchaseDoneBinding::bind)
    private lateinit var preferences: PersistedPreferencesStore

    /**
     * Stays null until savedjourney emits a record. A non-null subscriptionId on it counts as an
     * existing subscription.
     */
    private var journeyRecord : JourneyRecord? = null


    // --- Permissions
    private val postNotificationPermissionRequest =
        registerForActivityResult(RequestMultiplePermissions()) { grantResults ->
            grantResults.apply {
                // A missing entry in the result map is treated as denied.
                getOrDefault(Manifest.permission.POST_NOTIFICATIONS, false).let { isGranted ->
                    if (isGranted) {
                        Logger.logDebug("UI", "${javaClass.simpleName}:Permission.POST_NOTIFICATIONS = TRUE")
                    } else {
                        Logger.logDebug("UI", "${javaClass.simpleName}:Permission.POST_NOTIFICATIONS = FALSE")
                    }
                }
            }
            // Runs after either answer, so the notification section is re-evaluated against the
            // new permission state.
            updateViews()
        }

    private fun postNotificationPermissionGranted() =
        ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED


    private fun requestNotificationsPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            postNotificationPermissionRequest.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    private fun areNotificationEnabledByOS() = NdaApplication.getInstance().areNotificationEnabledByOS()

    private fun isTrafficInfoNotificationEnabledByOS() = NdaApplication.getInstance().isTrafficInfoNotificationEnabledByOS()

    private fun isCommuterCardExpiryNotificationEnabledByOS() = NdaApplication.getInstance().isCommuterCardExpiryNotificationEnabledByOS()

    /**
     * Null emissions are ignored, so a record that was already loaded is kept.
     */
    private val savedjourneyListner = Observer<JourneyWithRelations?> {journeyEntity ->
        if (journeyEntity != null) {
            journeyRecord = journeyEntity.journeyRecord
        }
    }



    /**
     * Does nothing if the result, the record or the id is missing. For example, a result that
     * arrives before savedjourney has emitted a record is dropped.
     */
    private fun onSubscriptionResult(result: MiddlewareResult<TrafficInfoSubscription>?) {
        result ?: return
        val journeyRecord = journeyRecord ?: return

        val id = result.data?.id?.toString() ?: return

        purchaseDoneViewModel.updateJourneySubscription(journeyRecord, id)
    }

    /**
     * Any non-null result writes a null subscription id to the record.
     */
    private fun onUnsubscriptionResult(result: MiddlewareResult<Unit>?) {
        result ?: return
        val journeyRecord = journeyRecord ?: return

        purchaseDoneViewModel.updateJourneySubscription(journeyRecord, null)
    }


    private fun updateOsSuppressingWarningVisibility(visible: Boolean) {
        ui.notificationContainer.osSettingsWarningSection.visibility = if(visible) { View.VISIBLE } else { View.GONE }
    }

    /**
     * After an error, the button is enabled again so the user can retry. After a success, it stays
     * disabled, which blocks a second send, and a confirmation alert is shown.
     */
    private var emailReceiptObserver: Observer<MiddlewareResult<*>> = Observer { result ->
        // A middleware error means the backend call failed, otherwise it was a success.
        if (result.middlewareError != null) {
            ui.sendEmailButton.isEnabled = true
        } else {
            ui.sendEmailButton.isEnabled = false
            Dialogs.showAlert(
                requireContext(),
                R.string.bt_output_sendreceiptasmailsuccess_title
            )
        }
    }

    private fun startNotificationSettingsActivity() {
        startActivity(Intents.systemNotificationSettings(requireActivity()))
    }

    /**
     * Subscribing waits until the push user update reports success.
     */
    private fun handleSubscriptionToggledOn() {
        Logger.logVerbose("UI", "About to update push user info")
        // updatePushUser emits nothing when no subscription token is stored. In that case this
        // observer never runs, and neither subscribe call is made.
        updatePushUser().observe(viewLifecycleOwner) { success ->
            Logger.logVerbose("UI", "Updated push user successful: $success")
            if(!success) {
                Logger.logVerbose("UI", "Update push user failed and we have not subscribed before so notify user")
                Dialogs.showErrorWithStrings(
                    requireContext(),
                    getString(R.string.gn_output_subscribe_error_dialog_message_title),
                    getString(R.string.gn_output_subscribe_error_dialog_message_desc)
                ).create().show()

                // Unchecking the switch fires its listener with false, which stores the preference
                // as false. Because nothing is persisted yet, that listener does not unsubscribe.
                getUiNotificationWidget().journeyNotificationSwitch.isChecked = false
                return@observe
            }

            // We have not already subscribed
            if (!isJourneySubscriptionPersisted()) {
                // Subscription toggle on / toggled on
                journey?.let {
                    Logger.logVerbose("UI", "About to subscribe to journey")
                    purchaseDoneViewModel.subscribe(it)
                }
                journeyReturn?.let {
                    Logger.logVerbose("UI", "About to subscribe to return journey")
                    purchaseDoneViewModel.subscribeV2(it)
                }
            }
        }
    }

    /**
     * Unsubscribes both journeys. Each result comes back through onUnsubscriptionResult, which
     * clears the stored id.
     */
    private fun handleSubscriptionToggledOff() {
        journey?.let {
            purchaseDoneViewModel.unsubscribe(it)
        }
        journeyReturn?.let {
            purchaseDoneViewModel.unsubscribe(it)
        }

    }

    /**
     * Only two transitions act: an existing subscription switched off is unsubscribed, and a
     * missing subscription switched on is subscribed. An existing subscription switched on, or a
     * missing one switched off, does nothing.
     */
    private fun handleSubscriptionToggle(isSubscribed: Boolean) {
        Logger.logEventAction(Logger.Screen.BUY_TICKET_APPROVED, Logger.Source.SUBSCRIBE_NOTIFICATIONS_SWITCH, if (isSubscribed) Logger.ActionType.SWITCH_ON else Logger.ActionType.SWITCH_OFF)

        // Stored before the guards, so the choice is kept even for a guest or a purchase without a
        // journey.
        preferences.isSingleJourneySubscriptionEnabled = isSubscribed

        if (!isJourneyAvailable()) return
        if (!AuthStateManager.isAuthorized) return

        if(isJourneySubscriptionPersisted() && !isSubscribed) {
            // We have already subscribed and subscription toggle on / toggled off

            Logger.logVerbose("UI", "We have already subscribed to journey but subscription is now being toggled off")

            handleSubscriptionToggledOff()
            return

        }

        if(!isJourneySubscriptionPersisted() && isSubscribed) {
            // We haven't already subscribed

            Logger.logVerbose("UI", "We haven't already subscribed to journey and subscription is now toggled on")

            // The permission request is launched, but subscribing continues at once; the
            // permission callback only refreshes the views.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !postNotificationPermissionGranted()) {
                requestNotificationsPermission()
            }

            handleSubscriptionToggledOn()
        }



    }

    private fun isJourneyAvailable() = journey != null

    /**
     * Reports false until savedjourney has delivered a record.
     */
    private fun isJourneySubscriptionPersisted() = journeyRecord?.subscriptionId != null

    private fun updateViews() {
        // Shown for an authorized commuter-card purchase when the reminder is off, or when it is
        // on but blocked by the OS. Example: reminder on and both OS checks true gives false, so
        // the section is hidden.
        val commuterCardReminderEnabledAndShown = AuthStateManager.isAuthorized
                && delivery.isCommuterCardAny
                && (!preferences.isCommuterCardExpiryReminderEnabled
                || (preferences.isCommuterCardExpiryReminderEnabled && (!areNotificationEnabledByOS() || !isCommuterCardExpiryNotificationEnabledByOS())))
        val journeyNotificationEnabledAndShown = AuthStateManager.isAuthorized && isJourneyAvailable()
        val notificationSettingsShown = commuterCardReminderEnabledAndShown || journeyNotificationEnabledAndShown

        // Showing the state of Journey Notification disabled state at the exact time of loading the fragment AND
        // as toggles:
        val isJourneyNotificationDefaultEnabled = getUiNotificationWidget().journeyNotificationSwitch.isChecked &&
                !preferences.isSingleJourneySubscriptionEnabled
        // The warning is needed when a visible section's setting is on while the OS blocks it: the
        // commuter reminder blocked by either OS check, or a checked journey switch with
        // notifications or traffic-info notifications blocked.
        val isOsStandardSetToOff = (commuterCardReminderEnabledAndShown && (!areNotificationEnabledByOS() || !isCommuterCardExpiryNotificationEnabledByOS())) ||
                (journeyNotificationEnabledAndShown && getUiNotificationWidget().journeyNotificationSwitch.isChecked && (!areNotificationEnabledByOS() || !isTrafficInfoNotificationEnabledByOS()))
        val showInvertedBackground = isJourneyNotificationDefaultEnabled || isOsStandardSetToOff


        // Show subsections conditionally
        getUiNotificationWidget().journeyNotificationSection.visibility = if(journeyNotificationEnabledAndShown) { View.VISIBLE } else { View.GONE }
        getUiNotificationWidget().commuterExpiryNotificationSection.visibility = if(commuterCardReminderEnabledAndShown) { View.VISIBLE } else { View.GONE }

        // And finally show/hide the whole thing
        if(!notificationSettingsShown) {
            getUiNotificationWidget().notifiationSettingsSection.visibility = View.GONE
        } else {
            getUiNotificationWidget().notifiationSettingsSection.visibility = View.VISIBLE

            // The warning is only updated while the section is visible. When the section is
            // hidden, the warning keeps its old visibility inside the hidden parent.
            updateOsSuppressingWarningVisibility(isOsStandardSetToOff)
        }


        // Changing the background drawable
        context?.apply {
            getUiNotificationWidget().notifiationSettingsSection.background = ResourcesCompat.getDrawable(resources,
                if (showInvertedBackground) R.drawable.white_background_with_outline_flat_buttom
                else R.drawable.white_background_with_outline, theme)
        }
    }

    private fun getUiNotificationWidget() = ui.notificationContainer
    private fun getUiRatingWidget() = ui.ratingContainer

    /**
     * Uses Android's email pattern. An empty input fails the match and shows the invalid-email
     * snackbar.
     */
    private fun isEmailValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Starts MainActivity with the dashboard action, then finishes the hosting activity.
     */
    private fun closeFragment() {
        val intent = Intent(this.context, MainActivity::class.java)
        intent.action = "INTENT_ACTION_SELECT_DASHBOARD_TAB"
        startActivity(intent)
        activity?.finish()
    }

    override fun isAppBarShown() = false

    override fun onDetach() {
        super.onDetach()
        purchaseCallback = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked in this order, so a non-Activity context fails with the first message even if it
        // implements the callback.
        if (context !is Activity) throw RuntimeException("Only an Activity can have this Fragment attached")
        if (context !is PurchaseFlowCallback) throw RuntimeException("Owning Activity must implement PurchaseCallback")
        purchaseCallback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be created here, before onViewCreated and updateViews read the stored switch
        // states.
        preferences = PersistedPreferencesStore(requireContext())

        // The bundle's list is used when present. If the arguments are null or lack the list,
        // viewModel.deliveryList is used instead, and a null result from both throws. Journeys are
        // decoded only when arguments exist. Example: newInstance(null, null, [d1, d2]) gives
        // deliveryList [d1, d2] and journey null.
        deliveryList = (arguments?.let { args ->
            args.getParcelableArrayList<Delivery>(DELIVERY_OBJECT).also {
                args.getByteArray("JOURNEY_OBJECT")?.also { journeyByteArray ->
                    journey = journeyByteArray.decompress().deserialize(Journey.CREATOR)
                }
                args.getByteArray("JOURNEY_RETURN_OBJECT")?.also { journeyReturnByteArray ->
                    journeyReturn = journeyReturnByteArray.decompress().deserialize(Journey.CREATOR)
                }
            }
        } ?: viewModel.deliveryList)?.toList() ?: throw IllegalStateException("no deliveries found in in PurchaseDoneFragment")

        // Scoped to this fragment, unlike viewModel, which is shared with the activity.
        purchaseDoneViewModel = ViewModelProvider(this)[PurchaseDoneViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_purchase_done, container, false)


    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.BUY_TICKET_APPROVED)
        // This also refreshes the OS warning after the user returns from the system notification
        // settings opened by the warning.
        updateViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getUiNotificationWidget().notificationPrelude.visibility = View.GONE

        getUiNotificationWidget().appSectionTitle.text = getText(R.string.pr_output_getnotification_menu_title)
        getUiNotificationWidget().trafficInfoNotificationDescription.text = getText(R.string.bt_output_notification_after_global_desc)

        // Seeded before the listeners are attached, so these assignments trigger no handler.
        getUiNotificationWidget().commutercardExpiryNotificationSwitch.isChecked = preferences.isCommuterCardExpiryReminderEnabled
        getUiNotificationWidget().journeyNotificationSwitch.isChecked = preferences.isSingleJourneySubscriptionEnabled

        getUiNotificationWidget().commutercardExpiryNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            // Only persist if OS is set to ON
            if(areNotificationEnabledByOS() && isCommuterCardExpiryNotificationEnabledByOS()) {
                // When the OS blocks notifications, the switch still moves but the preference does
                // not change, so it shows the stored value again next time.
                preferences.isCommuterCardExpiryReminderEnabled = isChecked
            }
        }

        getUiNotificationWidget().journeyNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            handleSubscriptionToggle(isChecked)
            updateViews()
        }

        getUiNotificationWidget().osSettingsWarningSection.setOnClickListener { startNotificationSettingsActivity() }

        ui.run {
            exitButton.setOnClickListener {
                closeFragment()
            }

            showReceiptButton.setOnClickListener {
                purchaseCallback?.startReceiptDetailPage(deliveryList)
            }

            // The plural label is used when there is more than one delivery.
            if (deliveryList.size > 1) {
                showReceiptButton.text = resources.getString(R.string.bt_output_showreceipts_title)
            }

            // An empty list throws NoSuchElementException here.
            delivery = deliveryList.first()
            payedTextView.text = deliveryList.totalPrice().formatAsAmountWithCurrency()
            payedTextView.contentDescription =
                    delivery.ticket?.price?.formatAsAmountWithCurrency(true)

            // The bonus container becomes visible only with bonus consent and a positive total;
            // otherwise it keeps its layout default.
            if (ConsentStateManager.getInstance().readConsentBonusState(requireContext())) {
                if (deliveryList.totalBonusPoints() > 0) {
                    // A product code that contains "COMMUTER_CARD" selects the commuter wording. A
                    // null ticket or code selects the ticket wording.
                    if(delivery.ticket?.productDescription?.code?.contains("COMMUTER_CARD") == true) {
                        ui.bonusDescription.text = getString(R.string.bt_output_bonus_pendler_description, deliveryList.totalBonusPoints().formatAsNumber())
                    } else {
                        ui.bonusDescription.text = getString(R.string.bt_output_bonus_ticket_description, deliveryList.totalBonusPoints().formatAsNumber())
                    }
                    ui.bonusPointContainer.visibility = View.VISIBLE
                }
            }

            // Guests get the email form and no notification widget. Authorized users get no email
            // form.
            if (AuthStateManager.isAuthorized) {
                guestUserInfo.visibility = View.GONE
                guestUserEmailInput.visibility = View.GONE
                sendEmailButton.visibility = View.GONE
            } else {
                loggedInUserInfo.visibility = View.GONE
                getUiNotificationWidget().widgetNotificationLayout.visibility = View.GONE
                sendEmailButton.run {
                    setOnClickListener {
                        //If the email address is a valid format, start async for email to be sent,
                        // and pass listener with main thread

                        val emailReceiptMail: String = guestUserEmailInput.text.toString()

                        if (isEmailValid(emailReceiptMail)) {
                            // If orderId is null, the click does nothing and the button stays
                            // enabled.
                            delivery.orderId?.let { orderId ->
                                purchaseDoneViewModel.sendReceiptToEmail(orderId, emailReceiptMail)
                                    .observe(viewLifecycleOwner, emailReceiptObserver)
                                // always disabled, well error is handled in emailReceiptObserver.

                                sendEmailButton.isEnabled = false
                            }
                        } else {
                            view.showSnackbar(
                                requireContext(),
                                R.string.ge_output_error_invalid_email_title
                            )
                        }

                    }
                }
            }
        }

        // These observers are registered before the handleSubscriptionToggle calls below, so any
        // subscribe results from those calls reach onSubscriptionResult.
        purchaseDoneViewModel.savedjourney.observe(viewLifecycleOwner, savedjourneyListner)
        purchaseDoneViewModel.getSubscriptionResults().observe(viewLifecycleOwner, ::onSubscriptionResult)
        purchaseDoneViewModel.getUnsubscriptionResults().observe(viewLifecycleOwner, ::onUnsubscriptionResult)

        // Loads the saved record for the outbound journey's context. Without a journey or context,
        // no record loads, and subscriptions always count as not persisted.
        journey?.context?.let { purchaseDoneViewModel.getJourneyRecord(it) }

        // RATING
        InAppReview.initReview(requireContext())

        setUpRatingContainer()


        // On API 33+ without the permission, the toggle is forced off. The record may not have
        // arrived yet, in which case no unsubscribe happens here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !postNotificationPermissionGranted()) {
            handleSubscriptionToggle(false)

            // The journey switch listener is already attached, so unchecking a checked switch runs
            // handleSubscriptionToggle(false) again, followed by updateViews.
            getUiNotificationWidget().journeyNotificationSwitch.isChecked = false
        } else {
            // With the preference on and no persisted subscription, this subscribes as soon as the
            // screen opens, once the push user update succeeds.
            handleSubscriptionToggle(preferences.isSingleJourneySubscriptionEnabled)
        }

        updateViews()
    }

    private fun setUpRatingContainer() {
        getUiRatingWidget().ratingTitle.text =
                getString(R.string.ge_action_askrating_title)
        var accessabilityText: String
        // Each rating change updates the title, logs analytics, may ask for a store review and
        // rewrites the accessibility text.
        getUiRatingWidget().ratingBar.setOnRatingBarChangeListener { ratingBar, _, _ ->
            getUiRatingWidget().ratingTitle.text =
                    getString(R.string.ge_action_thanksrating_title)

            //Analytics
            val rating: Int = ratingBar.rating.toInt()
            // deliveryId is logged as the order id, with the string "null" when it is missing.
            val orderId = delivery.deliveryId ?: "null"
            val fareProfile = delivery.ticket?.productDescription?.ticketPolicy.toString()
            val ticketType = delivery.ticket?.productDescription?.code.toString()


            Logger.logEventRating(
                rating,
                orderId,
                fareProfile,
                ticketType,
                AuthStateManager.isAuthorized
            )


            // Example: a rating of 4.0 or 5.0 asks for a review; 3.5 does not.
            if (ratingBar.rating >= 4.0) {
                InAppReview.showReview(requireActivity())
            }
            // toInt truncates, so 1.5 uses the singular text, while 0 and 2 or more use the
            // plural.
            accessabilityText = if ((ratingBar.rating.toInt()) == 1) {
                resources.getString(R.string.ge_action_star_desc)
            } else {
                resources.getString(R.string.ge_action_stars_desc)
            }
            getUiRatingWidget().ratingBar.contentDescription =
                    "${ratingBar.rating.toInt()} $accessabilityText"

        }
        // Sets the description for the initial rating before any user interaction.
        accessabilityText = if ((getUiRatingWidget().ratingBar.rating.toInt()) == 1) {
            resources.getString(R.string.ge_action_star_desc)
        } else {
            resources.getString(R.string.ge_action_stars_desc)
        }
        getUiRatingWidget().ratingBar.contentDescription =
                "${getUiRatingWidget().ratingBar.rating.toInt()} $accessabilityText"
    }

    companion object {
        const val DELIVERY_OBJECT = "DELIVERY_OBJECT"

        /**
         * Each journey is serialized and then compressed; onCreate reverses this with decompress
         * and deserialize. Null journeys are left out, so their keys are absent.
         */
        fun newInstance(journey: Journey?, returnJourney: Journey?, deliveryList: List<Delivery>): PurchaseDoneFragment = PurchaseDoneFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(DELIVERY_OBJECT, ArrayList(deliveryList))
                journey?.also { putByteArray("JOURNEY_OBJECT", it.serialize().compress()) }
                returnJourney?.also {
                    putByteArray("JOURNEY_RETURN_OBJECT", it.serialize().compress())
                }
            }
        }
    }

    /**
     * Emits true when the update returns no middleware error and false otherwise. It emits nothing
     * when no subscription token is stored.
     */
    fun updatePushUser() = liveData {
        val subscriptionRepo = RepoManager.getInstance().subscriptionRepo
        val userLanguage = NdaApplication.getInstance().currentLanguage
        val registrationToken = preferences.getSubscriptionToken() ?: return@liveData
        val deviceId = NdaApplication.getInstance().installationId
        val result = subscriptionRepo.updateTrafficInfoUser(deviceId, registrationToken, userLanguage, isEmarsysComponentSetup())
        val success = result.middlewareError == null

        emit(success)
    }
}
