/*
 * Builds the ticket purchase start screen: four groups of buttons plus a Compose check-in widget.
 * The activity-scoped TicketViewModel feeds delivery and youth card results into this fragment,
 * and the host's location fixes are forwarded to the fragment-scoped CheckinWidgetViewModel. Each
 * resume clears the widget state, asks for a delivery sync and pushes current login, feature,
 * onboarding and permission flags, so the widget is rebuilt from fresh values. All buttons share
 * one listener that opens search, commuter or extension screens, or starts a youth card lookup
 * that first goes through a login wall when the user is not authorized.
 */
package dk.valviza.nda.core.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar

import dk.valviza.nda.core.AggressiveLocationAwareActivity
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.StandaloneLoginWallActivity
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.checkin.purchasetabcheckin.CheckinWidget
import dk.valviza.nda.core.checkin.purchasetabcheckin.CheckinWidgetViewModel
import dk.valviza.nda.core.checkin.purchasetabcheckin.ClickActions
import dk.valviza.nda.core.checkin.onboarding.SwipeOnboardingActivity
import dk.valviza.nda.core.checkin.MainCheckInActivity
import dk.valviza.nda.core.checkin.latepayment.SwipePaymentPreviewActivity
import dk.valviza.nda.core.compose.theme.DsbM3Theme
import dk.valviza.nda.core.databinding.FragmentMainPurchaseBinding
import dk.valviza.nda.core.dialog.MessageBottomDialog
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowActivity
import dk.valviza.nda.core.feature.order.commuter.extension.CommuterExtensionActivity
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType
import dk.valviza.nda.core.search.FlowType
import dk.valviza.nda.core.search.MainSearchActivity
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.utils.PermissionHelper
import dk.valviza.nda.core.utils.PreferencesStore
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.core.viewmodel.TicketViewModel
import dk.valviza.nda.core.widget.MainPurchaseWidget
import dk.valviza.nda.core.widget.MainPurchaseWidgetContainer
import dk.valviza.nda.core.youthcard.YouthCardStatus
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.MiddlewareError

import java.util.ArrayList

import unnamed.LoginResult

class MainPurchaseFragment : BaseFragment() {
    /**
     * Bound to the view inflated in onCreateView, so it may only be read once the view exists: in
     * onViewCreated, onResume and later.
     */
    private val ui: FragmentMainPurchaseBinding by viewBinding(
        FragmentMainPurchaseBinding::bind
    )

    /**
     * Set in onCreate and first read by updateCheckinWidget during onResume, which always comes
     * after onCreate.
     */
    private lateinit var preferences: PreferencesStore
    /**
     * Scoped to the host activity, so its data and requests are shared with whatever else that
     * activity hosts.
     */
    private val ticketViewModel: TicketViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it holds the check-in widget's state and is fed only through the
     * handle* events below.
     */
    internal val checkinWidgetViewModel: CheckinWidgetViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These observers use the fragment, not the view, as lifecycle owner, so they stay
        // registered while the view is recreated; the callbacks therefore check view for null
        // before showing a snackbar.
        ticketViewModel.youthCardStatusLiveData.observe(this, youthCardStatusObserver)
        ticketViewModel.youthCardErrorLiveData.observe(this, youthCardErrorObserver)

        preferences = PersistedPreferencesStore(requireActivity())

        // A null delivery is ignored. Otherwise the status and transport count are logged (the
        // count is null when transports is null) and the delivery is passed to the widget model.
        ticketViewModel.activeCheckInDelivery.observe(this) labels@ {
            if (it == null)
                return@labels
            val status = it.status
            val size = it.transports?.size
            Logger.logVerbose("STATE", "MainPurchaseFragment.onCreate, checkInDelivery=$status. TransportSize = $size")
            checkinWidgetViewModel.handleDeliveryEvent(it)
        }

        (activity as? AggressiveLocationAwareActivity)?.locationViewModel?.locationFix?.observe(
            this
        ) { locationFix ->
            if (locationFix != null) {
                // Reached only when the host is an AggressiveLocationAwareActivity with a location
                // view model, and only non-null fixes are forwarded.
                checkinWidgetViewModel.handleGpsFixEvent(locationFix)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.logInfo("BUSINESS", MainPurchaseFragment::class.java.simpleName + " onPause")
        // State is cleared here and again in onResume, so nothing left from before the pause
        // survives into the next visible period.
        checkinWidgetViewModel.clearState()
    }

    override fun onResume() {
        super.onResume()

        // Order matters: clear first, then request a delivery sync (its result arrives through the
        // activeCheckInDelivery observer), then updateCheckinWidget pushes the current flags into
        // the emptied state.
        checkinWidgetViewModel.clearState()
        ticketViewModel.syncDeliveries()

        // The expanded and collapsed title colors are set to the same header color.
        ui.purchaseCollapsingToolbar.setExpandedTitleColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorHeaderPrimary
            )
        )
        ui.purchaseCollapsingToolbar.setCollapsedTitleTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorHeaderPrimary
            )
        )
        ui.purchaseCollapsingToolbar.title = getTitle()
        updateCheckinWidget()
        Logger.logScreenView(requireActivity(), Logger.Screen.BUY_TICKET_OVERVIEW)
    }

    /**
     * Inflated without attaching to the container; the fragment host attaches the returned view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.fragment_main_purchase, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps write into views from the binding, so they run here, once the view exists.
        createButtons()
        loadCheckinWidget()
	}

    override fun getTitle(): String = resources.getString(R.string.js_output_beginpurchase_title)

	/**
	 * One listener is shared by every button and maps the tapped entry to a destination. SINGLE
	 * and RETURN open search with the single and multi flow types, and the commuter entries pick a
	 * CommuterFlowType.
	 */
	private val buttonClickListener = object : MainPurchaseWidget.ItemClickListener {
		override fun onItemClickListener(nav: ButtonNavigation) {
			when (nav) {
				ButtonNavigation.SINGLE -> openTicketSearch(FlowType.FLOW_TYPE_SINGLE)
				ButtonNavigation.RETURN -> openTicketSearch(FlowType.FLOW_TYPE_MULTI)

				ButtonNavigation.COMMUTER_CARD -> CommuterFlowActivity.start(requireActivity(), CommuterFlowType.FULL)
				ButtonNavigation.OE_COMMUTER_CARD -> CommuterFlowActivity.start(requireActivity(), CommuterFlowType.ORESUND)
				ButtonNavigation.COMMUTER_CARD_SUPPLEMENT -> CommuterFlowActivity.start(requireActivity(), CommuterFlowType.DSB_1)
				// Opens the extension screen directly, and only while the fragment is attached to
				// an activity.
				ButtonNavigation.COMMUTER_CARD_EXTENSION -> activity?.let { startActivity(Intent(it, CommuterExtensionActivity::class.java)) }

				ButtonNavigation.COMMUTER_SEAT -> openTicketSearch(FlowType.FLOW_TYPE_COMMUTERSEAT)

				// With no context nothing happens. Without authorization the login wall is
				// launched, and the fetch happens later in activityResultLauncher on success; when
				// already authorized the fetch starts at once.
				ButtonNavigation.YOUTH_CARD -> {
					context?.let {
						if (!AuthStateManager.isAuthorized) {
							activityResultLauncher.launch(StandaloneLoginWallActivity.intent(requireActivity()))
						} else {
							ticketViewModel.getYouthTickets()
						}
					}
				}

				else -> {
				}
			}
		}
	}

    /**
     * One purchase button: text and desc are string resource ids, icon is a drawable id, and nav
     * tells the listener which button was tapped.
     */
    class Item(
        val nav: ButtonNavigation,
        val text: Int,
        val desc: Int,
        val icon: Int,
        val listener: MainPurchaseWidget.ItemClickListener
    )

    /**
     * Identifies which purchase button was tapped; the listener's when branches on it.
     */
    enum class ButtonNavigation {
        SINGLE,
        RETURN,
        COMMUTER_CARD,
        OE_COMMUTER_CARD,
        COMMUTER_CARD_SUPPLEMENT,
        COMMUTER_CARD_EXTENSION,
        COMMUTER_SEAT,
        YOUTH_CARD
    }

    /**
     * Sets a group's title and buttons. The description is set only when descRes is non-null; with
     * null it is left untouched.
     */
    private fun createButtons(
        widget: MainPurchaseWidgetContainer,
        @StringRes titleRes: Int,
        @StringRes descRes: Int?,
        items: List<Item>
    ) {
        widget.setTitle(resources.getString(titleRes))
        descRes?.let {
            widget.setDescription(resources.getString(it))
        }
        widget.setButtons(items)
    }

    /**
     * Items appear in each group in the order they are added. Only the supplements group
     * (containerFour) gets a description; the other three pass null.
     */
    private fun createButtons() {
        val listA = ArrayList<Item>().apply {
            add(Item(ButtonNavigation.SINGLE, R.string.js_action_beginpurchase_singleticket_title, R.string.js_action_beginpurchase_singleticket_desc, R.drawable.ic_tickets_single, buttonClickListener))
            add(Item(ButtonNavigation.RETURN, R.string.js_action_beginpurchase_returnticket_title, R.string.js_action_beginpurchase_returnticket_desc, R.drawable.ic_tickets_return, buttonClickListener))
        }

        val listB = ArrayList<Item>().apply {
            add(Item(ButtonNavigation.COMMUTER_CARD, R.string.js_action_beginpurchase_commutercard_title, R.string.js_action_beginpurchase_commutercard_desc, R.drawable.ic_card, buttonClickListener))
            add(Item(ButtonNavigation.OE_COMMUTER_CARD, R.string.js_action_beginpurchase_oresundscard_title, R.string.js_action_beginpurchase_oresundscard_desc, R.drawable.ic_card, buttonClickListener))
        }

        val listC = ArrayList<Item>().apply {
            add(Item(ButtonNavigation.COMMUTER_SEAT, R.string.js_action_beginpurchase_commuterseat_title, R.string.js_action_beginpurchase_commuterseat_desc, R.drawable.ic_seat, buttonClickListener))
            add(Item(ButtonNavigation.COMMUTER_CARD_SUPPLEMENT, R.string.js_action_beginpurchase_supplements_title, R.string.js_action_beginpurchase_supplements_desc, R.drawable.ic_dsb1, buttonClickListener))
            add(Item(ButtonNavigation.COMMUTER_CARD_EXTENSION, R.string.js_action_beginpurchase_extension_title, R.string.js_action_beginpurchase_extension_desc, R.drawable.ic_add_ticket, buttonClickListener))
        }

        val listD = ArrayList<Item>().apply {
            add(Item(ButtonNavigation.YOUTH_CARD, R.string.js_action_beginpurchase_youthcard_title, R.string.js_action_beginpurchase_youthcard_desc, R.drawable.ic_card, buttonClickListener))
        }

        // TYPE A
        createButtons(ui.containerTwo, R.string.js_output_beginpurchase_tickets_title, null, listA)

        // TYPE B
        createButtons(ui.containerThree, R.string.js_output_beginpurchase_commuter_title, null, listB)

        // TYPE C
        createButtons(ui.containerFour, R.string.js_output_beginpurchase_supplements_title, R.string.js_output_beginpurchase_supplements_desc, listC)

        // TYPE D - youth card.
        createButtons(ui.containerFive, R.string.js_output_beginpurchase_additionals_title, null, listD)
    }

    /**
     * Created in a property initializer, so it is registered before the fragment starts, as the
     * Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(StartActivityForResult()) { activityResult ->
            // The login wall's result (StandaloneLoginWallActivity's "ActivityResult" extra).
            val result = activityResult.data?.getSerializableExtra("ActivityResult") as LoginResult?
            // A missing result or a cancelled login does nothing; only an explicit success == true
            // triggers the fetch.
            if (result?.success == true) {
                ticketViewModel.getYouthTickets()
            }
        }

    /**
     * Only a host of type AggressiveLocationAwareActivity gets the widget. Under any other host
     * ui.checkIn stays empty and no click actions exist.
     */
    private fun loadCheckinWidget() {
        if (activity !is AggressiveLocationAwareActivity) {
            return
        }
        val activity = activity as AggressiveLocationAwareActivity

        val clickActions = ClickActions(
            onOnboard = {
                val intent = SwipeOnboardingActivity.intent(activity)
                activity.startActivity(intent)
            },
            onCheckin = { transportSearchId, category, gpsFix ->
                if (gpsFix != null) {
                    // Check-in starts only with a GPS fix; with a null fix the tap does nothing.
                    activity.startActivity(
                        MainCheckInActivity.getIntent(
                            activity,
                            transportSearchId,
                            category,
                            gpsFix
                        )
                    )
                }
            },
            onPayMissingPayment = {
                SwipePaymentPreviewActivity.start(activity)
            },
            onCheckoutSameDevice = {
                activity.startActivity(
                    MainCheckInActivity.getIntent(
                        activity,
                        false
                    )
                )
            },
            onCheckoutOtherDevice = {
                activity.startActivity(
                    MainCheckInActivity.getIntent(
                        activity,
                        true
                    )
                )
            }
        )

        // The widget is drawn with Compose inside the checkIn view and reads its state from
        // checkinWidgetViewModel.
        ui.checkIn.setContent {
            DsbM3Theme {
                CheckinWidget(clickActions, checkinWidgetViewModel)
            }
        }
    }

    /**
     * Sends the widget four inputs. The feature counts as enabled if either the remote swipe flag
     * or beta mode is on.
     */
    private fun updateCheckinWidget() {
        checkinWidgetViewModel.handleIsLoggedInEvent(AuthStateManager.isAuthorized)
        val remoteConfig = NdaApplication.instance.remoteConfigManager
        checkinWidgetViewModel.handleFeatureEnabledEvent(remoteConfig.isFeatureSwipeEnabled() || NdaApplication.instance.isBetaEnabled())
        checkinWidgetViewModel.handleOnboardingShownEvent(preferences.isSwipeOnboardingWelcomeShown())
        val context = requireActivity()
        // True only when all three permissions are granted. For example, location and
        // notifications granted but activity recognition denied gives false.
        val hasRequiredPermission =
            PermissionHelper.isFineLocationPermissionGranted(context) && PermissionHelper.isPostNotificationsPermissionGranted(
                context
            ) && PermissionHelper.isActivityPermissionGranted(context)

        checkinWidgetViewModel.handlePermissionEvent(hasRequiredPermission)
    }

    /**
     * AVAILABLE shows a snackbar with duration 0 (Snackbar.LENGTH_LONG) and opens MainActivity
     * with the dashboard tab action, but only while the view exists. EMPTY shows a bottom dialog.
     * Any other status is ignored.
     */
    private val youthCardStatusObserver = Observer<YouthCardStatus> { status ->
        when (status) {
            YouthCardStatus.AVAILABLE -> {
                view?.let {
                    val res = getString(R.string.tc_output_youthcardfound)

                    Snackbar.make(it, res, 0).show()
                    Intent(context, MainActivity::class.java).also {
                        it.action = "INTENT_ACTION_SELECT_DASHBOARD_TAB"
                        startActivity(it)
                    }
                }
            }

            YouthCardStatus.EMPTY -> {
                val title = getString(R.string.tc_output_youthcardnotfound_title)
                val description = getString(R.string.tc_output_youthcardnotfound_desc)

                parentFragmentManager?.let { it ->
                    MessageBottomDialog.newInstance(title, description).show(it, null)
                }
            }

            else -> {}
        }
    }

    /**
     * An upgrade-required error opens the forced upgrade dialog. Any other error shows a failure
     * snackbar, and only while the view exists.
     */
    private val youthCardErrorObserver = Observer<MiddlewareError> {
        if (it.isUpgradeRequiredStatus()) {
            Dialogs.showForcedUpgrade(context, it)
        } else {
            view?.let {
                val res = getString(R.string.tc_output_youthcardfailure)

                Snackbar.make(it, res, 0).show()
            }
        }
    }

    /**
     * Clears the shared search input first and opens the search screen for the given flow type.
     */
    fun openTicketSearch(flowType: FlowType) {
        Logger.logVerbose("STATE", "MainPurchaseFragment.openTicketSearch")
        NdaApplication.instance.journeySearchInput = null
        // The intent is built from the application context. When the fragment is detached,
        // activity is null and no screen opens, although the search input has already been
        // cleared.
        activity?.applicationContext?.let {
            val intent = MainSearchActivity.getIntent(it, flowType)
            startActivity(intent)
        }
    }
}
