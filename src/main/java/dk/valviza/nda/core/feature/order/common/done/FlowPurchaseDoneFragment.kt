/*
 * Shows the screen after a ticket purchase: the paid amount, bonus points, receipt actions, a
 * rating prompt and notification switches. On view creation it wires listeners, observes
 * FlowPurchaseDoneViewModel state and asks it to load from the deliveries and journey held by the
 * activity-scoped payment view model. Every state goes through onStateChanged, where the setup
 * functions draw their part only for the first state after the view is created, while
 * updateNotifications reruns for each state. On Android 13 and later, notification permission is
 * checked up front and requested when the user turns on the commuter-card reminder, and the result
 * is fed back to the view model.
 */
package dk.valviza.nda.core.feature.order.common.done

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.common.Intents
import dk.valviza.nda.core.databinding.FragmentFlowPurchaseDoneBinding
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.extension.navigatePush
import dk.valviza.nda.core.extension.nonBlank
import dk.valviza.nda.core.extension.setTextRes
import dk.valviza.nda.core.extension.showSnackbar
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentViewModel
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.search.journeysearch.InAppReview
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger

/**
 * Formats the points with formatAsNumber and inserts them into the string chosen for the
 * resolution, e.g. a PRODUCT_EXPIRATION bonus uses R.string.bt_output_bonus_pendler_description.
 */
internal fun Bonus.formattedText(resources: Resources): String =
    resources.getString(getStringRes(resolution), points.formatAsNumber())

/**
 * The when is exhaustive over BonusResolution, so a new enum value will not compile until it is
 * mapped to a string here.
 */
private fun getStringRes(stringRes: BonusResolution): Int = when (stringRes) {
    BonusResolution.END_OF_JOURNEY -> R.string.bt_output_bonus_ticket_description
    BonusResolution.PRODUCT_EXPIRATION -> R.string.bt_output_bonus_pendler_description
}

class FlowPurchaseDoneFragment() : Fragment(R.layout.fragment_flow_purchase_done) {

    private val ui by viewBinding(FragmentFlowPurchaseDoneBinding::bind)
    private val paymentViewModel : FlowPaymentViewModel by activityViewModels()
    private val viewModel : FlowPurchaseDoneViewModel by viewModels()
    private val uiNotificationWidget get() = ui.notificationContainer
    private val uiRatingWidget get() = ui.ratingContainer

    /**
     * Holds the last state passed to onStateChanged; null means nothing has been drawn for the
     * current view yet, which is what lets each setup function run once per view.
     */
    private var lastRenderedState : FlowPurchaseDoneViewModel.State? = null

    private fun finishAndNavigateToDashboard() {
        // If MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the activities
        // above it, including the one hosting this fragment.
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "INTENT_ACTION_SELECT_DASHBOARD_TAB"
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    private fun navigateToShowReceipt() {
        navigatePush(FlowPurchaseDoneFragmentDirections.navigateToReceipt())
    }

    private fun openNotificationSettings() {
        // Returns without navigating if the fragment is no longer attached to a context.
        val ctx = context ?: return
        startActivity(Intents.systemNotificationSettings(ctx))
    }

    /**
     * The result arrives as a map, and a missing POST_NOTIFICATIONS entry counts as denied. The
     * view model and the switch are both set to the outcome, and then notification state is
     * refreshed. The launcher is registered as a field initialiser because
     * registerForActivityResult must be called before the fragment is created.
     */
    private val postNotificationPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isPermissionGranted ->
        if (isPermissionGranted.getOrDefault(Manifest.permission.POST_NOTIFICATIONS, false)) {
            Logger.logDebug("UI", javaClass.simpleName + ":Permission.POST_NOTIFICATIONS = TRUE")
            viewModel.setCommuterReminderEnabled(true)
            // Setting isChecked fires the switch's change listener again when the value differs;
            // now that permission is granted, that listener passes the value straight to the view
            // model.
            uiNotificationWidget.commutercardExpiryNotificationSwitch.isChecked = true
        } else {
            Logger.logDebug("UI", javaClass.simpleName + ":Permission.POST_NOTIFICATIONS = FALSE")
            viewModel.setCommuterReminderEnabled(false)
            uiNotificationWidget.commutercardExpiryNotificationSwitch.isChecked = false
        }
        viewModel.refreshNotificationState()
    }

    private fun requestNotificationsPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); on older
        // versions nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            postNotificationPermissionRequest.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    /**
     * The permission is read on every access, so it reflects changes made in system settings;
     * requireActivity throws if the fragment is detached.
     */
    private val postNotificationPermissionGranted: Boolean
        get() {
            return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }

    private fun sendReceiptEmail() {
        // A null or blank input stops here and shows the user nothing.
        val validEmail = ui.guestUserEmailInput.text?.toString()?.nonBlank ?: return
        // A null result from the view model also ends the call, and no observer is attached.
        val response = viewModel.sendReceiptToEmail(validEmail) ?: return
        response.observe(viewLifecycleOwner) {
            when(it) {
                EmailReceiptState.Idle -> {}
                EmailReceiptState.InvalidEmail -> {
                    view?.showSnackbar(requireContext(), R.string.ge_output_error_invalid_email_title)
                }
                EmailReceiptState.Sending -> {
                    // The button is disabled while sending, and only Failure re-enables it, so
                    // after Success it stays disabled.
                    ui.sendEmailButton.isEnabled = false
                }
                is EmailReceiptState.Failure -> {
                    // This is skipped if the fragment has detached before the failure arrives.
                    context?.let { ctx ->
                        ui.sendEmailButton.isEnabled = true
                        Dialogs.showError(ctx, it.middlewareError)
                    }
                }
                EmailReceiptState.Success -> {
                    context?.let { ctx ->
                        Dialogs.showAlert(ctx, R.string.bt_output_sendreceiptasmailsuccess_title)
                    }
                }
            }
        }
    }

    private fun setupEmailArea(state: FlowPurchaseDoneViewModel.State) {
        if (lastRenderedState != null) return // already rendered

        with(ui) {
            // Logged-in users see only their info, while guests get the email input and the send
            // button instead.
            loggedInUserInfo.isVisible = state.isUserLoggedIn
            guestUserInfo.isGone = state.isUserLoggedIn
            guestUserEmailInput.isGone = state.isUserLoggedIn
            sendEmailButton.isVisible = state.isUserLoggedIn.not()
        }
    }

    private fun setupNotifications(state: FlowPurchaseDoneViewModel.State) {
        // Switch positions come from the first state only; later states never redraw them, so user
        // toggles are not overwritten.
        if (lastRenderedState != null) return // already rendered

        with(uiNotificationWidget) {
            root.isVisible = state.notifications.showNotificationOptions
            state.notifications.trafficInfo.let { trafficInfo ->
                journeyNotificationSection.isVisible = trafficInfo.isVisible()
                journeyNotificationSwitch.isChecked = trafficInfo.isEnabledByUser
            }
            state.notifications.commuterReminder.let { commuterReminder ->
                commuterExpiryNotificationSection.isVisible = commuterReminder.isVisible()
                commutercardExpiryNotificationSwitch.isChecked = commuterReminder.isEnabledByUser
            }
        }
    }

    private fun setupPriceAndBonus(state: FlowPurchaseDoneViewModel.State) {
        if (lastRenderedState != null) return

        ui.payedTextView.setText(state.paidAmount.formatAsAmountWithCurrency())
        // The content description uses formatAsAmountWithCurrency(true), a separate formatting
        // variant from the visible text, for accessibility services.
        ui.payedTextView.contentDescription =
            state.paidAmount.formatAsAmountWithCurrency(true)

        // A null bonus, null points, or points of zero or below all hide the container, e.g.
        // points = 0 gives false; only points above 0 fill in the description.
        val shouldShowBonus = state.bonus?.points?.let { it > 0 } ?: false
        if (shouldShowBonus) {
            ui.bonusDescription.text =
                state.bonus?.let { b -> b.formattedText(resources) }
        }
        ui.bonusPointContainer.isGone = !shouldShowBonus
    }

    private fun setupRating(state: FlowPurchaseDoneViewModel.State) {
        val ctx = context ?: return
        if (lastRenderedState != null) return // already rendered

        // The review is initialised on first render, before any rating can reach showReview.
        InAppReview.initReview(ctx)

        // Setup ask for review widget
        state.delivery.ticket?.let { ticket ->
            val productDescription = ticket.productDescription
            // The rating listener is attached only when the delivery has a ticket; without one,
            // the bar has no listener.
            with(uiRatingWidget) {
                ratingTitle.text = getString(R.string.ge_action_askrating_title)
                ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                    ratingTitle.text = getString(R.string.ge_action_thanksrating_title)
                    val ratingInt = rating.toInt()
                    // A missing id or product field is logged as the literal string "null" rather
                    // than being left out.
                    val id = state.delivery.deliveryId ?: "null"
                    val ticketPolicy = productDescription?.ticketPolicy?.toString() ?: "null"
                    val productCode = productDescription?.code ?: "null"
                    Logger.logEventRating(ratingInt, id, ticketPolicy, productCode, AuthStateManager.isAuthorized)
                    // Ratings of 4 or more also open the in-app review, e.g. 4.0 opens it and 3.5
                    // does not.
                    if (rating >= 4.0f) {
                        val hostActivity = requireActivity()
                        InAppReview.showReview(hostActivity)
                    }
                    // rating.toInt() truncates, so 3.5 reads as 3 with the plural description, and
                    // only 1 gets the singular one.
                    ratingBar.contentDescription = "$ratingInt " + resources.getString(if (ratingInt == 1) R.string.ge_action_star_desc else R.string.ge_action_stars_desc)
                }
            }
        }
        // Sets the starting accessibility description from the bar's current value, e.g. 0 before
        // any rating uses the plural string; this runs whether or not there is a ticket.
        with(uiRatingWidget.ratingBar) {
            contentDescription =
                "${uiRatingWidget.ratingBar.rating.toInt()} " + this@FlowPurchaseDoneFragment.resources.getString(
                    when (uiRatingWidget.ratingBar.rating.toInt()) {
                        1 -> R.string.ge_action_star_desc
                        else -> R.string.ge_action_stars_desc
                    }
                )
        }
    }

    private fun setupReceiptDetailButton(state: FlowPurchaseDoneViewModel.State) {
        if (lastRenderedState != null) return // already rendered

        // Exactly one delivery gets the singular label, and zero or several get the plural one.
        ui.showReceiptButton.setTextRes(when(state.deliveryList.size) {
            1 -> R.string.bt_output_showreceipt_title
            else -> R.string.bt_output_showreceipts_title
        })
    }

    private fun updateNotifications(state: FlowPurchaseDoneViewModel.State) {
        // Unlike the setup functions, this runs for every state, so the OS warning follows each
        // refreshNotificationState result.
        ui.notificationContainer.osSettingsWarningSection.isVisible = state.notifications.showNotificationsDisabledWarning

        context?.let { ctx ->
            with(uiNotificationWidget.notifiationSettingsSection) {
                // The background switches between two outline drawables on the same warning flag,
                // which keeps it in step with the warning's visibility.
                background = ResourcesCompat.getDrawable(
                    ctx.resources,
                    if (state.notifications.showNotificationsDisabledWarning) R.drawable.white_background_with_outline_flat_buttom else R.drawable.white_background_with_outline,
                    ctx.theme
                )
            }
        }
    }

    private fun onStateChanged(state: FlowPurchaseDoneViewModel.State?) {
        // Null states are ignored and leave lastRenderedState unchanged.
        state ?: return
        setupNotifications(state)
        updateNotifications(state)
        setupPriceAndBonus(state)
        setupRating(state)
        setupReceiptDetailButton(state)
        setupEmailArea(state)
        // This assignment must come last: the setup functions above check for null, so setting it
        // earlier would make the later ones skip the first state.
        lastRenderedState = state
    }

    override fun onResume() {
        super.onResume()

        requireActivity().let {
            Logger.logScreenView(it, Logger.Screen.BUY_TICKET_APPROVED)
        }

        // Refreshing here picks up notification changes the user made in system settings through
        // osSettingsLink before coming back.
        viewModel.refreshNotificationState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting here makes a recreated view, e.g. after returning from the back stack, get
        // fully drawn again by the setup functions.
        lastRenderedState = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!postNotificationPermissionGranted) {
                // On Android 13 and later without permission, the reminder is switched off before
                // the initial state is loaded.
                viewModel.setCommuterReminderEnabled(false)
            }
        }

        with(uiNotificationWidget) {
            notificationPrelude.isVisible = false
            osSettingsLink.setOnClickListener { openNotificationSettings() }
            commutercardExpiryNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !postNotificationPermissionGranted && isChecked) {
                    // Turning the switch on without permission starts the request and leaves the
                    // view model unchanged; the permission callback then sets the final value.
                    requestNotificationsPermission()
                    return@setOnCheckedChangeListener
                }
                viewModel.setCommuterReminderEnabled(isChecked)
            }
        }

        ui.showReceiptButton.setOnClickListener { navigateToShowReceipt() }
        ui.sendEmailButton.setOnClickListener { sendReceiptEmail() }
        ui.exitButton.setOnClickListener { finishAndNavigateToDashboard() }

        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        // The inputs come from the payment view model, which is scoped to the hosting activity and
        // shared across its fragments, so they outlive this fragment's own view model.
        viewModel.loadInitialState(paymentViewModel.deliveryList, paymentViewModel.journey)
    }
}
