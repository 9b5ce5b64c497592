/*
 * Builds the dashboard screen: a collapsing toolbar, a ticket overview list, a check-in card, a
 * station board and optional transfer and parking widgets. The ticket list and check-in card are
 * bound once in onViewCreated, from this fragment's MainOverviewViewModel and the activity-scoped
 * TicketViewModel. The transfer and parking observers are attached in onResume, which then calls
 * viewModel.init(). A request to open a subscription's journey runs at once when the fragment is
 * resumed; otherwise it is stored in pendingSubscriptionId and replayed on the next onResume.
 */
package dk.valviza.nda.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.AggressiveLocationAwareActivity
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.TicketOverviewAdapter
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.checkin.MainCheckInActivity
import dk.valviza.nda.core.checkin.components.CheckedinCard
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.compose.theme.DsbM3Theme
import dk.valviza.nda.core.databinding.FragmentMainOverviewBinding
import dk.valviza.nda.core.extension.observeOnce
import dk.valviza.nda.core.extension.order.hasJourney
import dk.valviza.nda.core.feature.main.overview.data.ParkingOverview
import dk.valviza.nda.core.feature.main.overview.data.TicketCount
import dk.valviza.nda.core.feature.main.overview.data.TicketOverview
import dk.valviza.nda.core.compose.widget.StationBoardWidget
import dk.valviza.nda.core.transfer.DashboardTransferWidget
import dk.valviza.nda.core.viewmodel.MainOverviewViewModel
import dk.valviza.nda.core.viewmodel.TicketViewModel
import dk.valviza.nda.core.widget.DashboardParkingWidget
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.logging.Logger.Companion.logEventAction
import dk.valviza.nda.logging.Logger.Companion.logScreenView
import dk.valviza.nda.logging.Logger.Companion.logVerbose
import dk.valviza.nda.repo.model.order.Transport

class MainOverviewFragment : BaseFragment() {
  private val ui: FragmentMainOverviewBinding
          by viewBinding(FragmentMainOverviewBinding::bind)

  /**
   * The viewModels delegate reads this factory lazily when viewModel is first accessed, so it must
   * be assigned before that access.
   */
  private lateinit var viewModelFactory: MainOverviewViewModel.Factory
  private val viewModel by viewModels<MainOverviewViewModel> { viewModelFactory }
  /**
   * Scoped to the host activity, so swipe delivery state is shared with that activity rather than
   * owned by this fragment.
   */
  private val ticketViewModel by activityViewModels<TicketViewModel>()

  /**
   * Set by openJourneyForSubscription while not resumed, and cleared by findAndOpenJourney.
   */
  private var pendingSubscriptionId: String? = null

  override fun getTitle(): String = getString(R.string.ov_action_overview_title)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_main_overview, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Must run before anything touches viewModel, because the delegate's factory lambda reads
    // viewModelFactory.
    initViewModel()

    setUpViews()

    // Each emission replaces the whole adapter instead of updating the existing one.
    viewModel.ticketsOverviewList.observe(viewLifecycleOwner) {
      showOverviewTickets(it)
    }

    loadCheckinWidget()
    ui.stationBoardView.setContent {
      StationBoardWidget()
    }
  }

  private fun initViewModel() {
    viewModelFactory = MainOverviewViewModel.Factory(requireContext())
    // Reading viewModel here creates it through the factory assigned on the previous line, then
    // registers it for this fragment's lifecycle events.
    lifecycle.addObserver(viewModel)
  }

  private fun loadCheckinWidget() {
    ticketViewModel.swipeDelivery.observe(viewLifecycleOwner) { delivery ->
      val swipeCheckedInStatus = delivery?.status ?: CheckInDelivery.Status.UNKNOWN
      logVerbose("STATE", "MainOverviewFragment.swipeObserver, swipeCheckedInStatus=$swipeCheckedInStatus")
      // All three conditions must hold: an authenticated user, swipe enabled by remote config or
      // beta mode, and status INITIALIZED.
      ui.checkIn.isVisible =
        NdaApplication.isUserAuthenticated() &&
        (NdaApplication.instance.remoteConfigManager.isFeatureSwipeEnabled() ||
            NdaApplication.instance.isBetaEnabled()) &&
        swipeCheckedInStatus == CheckInDelivery.Status.INITIALIZED

      val currentActivity = activity
      // Visibility above is updated for any host, but the card content is only set when the host
      // is an AggressiveLocationAwareActivity.
      if (currentActivity is AggressiveLocationAwareActivity) {
        delivery?.let {
          // Uses the first transport, or an empty Transport() when the list is null or empty.
          val transport = it.transports?.let { transports ->
            if (transports.isNotEmpty()) transports.first() else Transport()
          } ?: Transport()

          ui.checkIn.setContent {
            DsbM3Theme {
              // A matching installation id means the check-in was made on this device, so checkout
              // opens MainCheckInActivity with false. A different id shows the other-device text
              // and passes true.
              if (it.installationId == NdaApplication.instance.installationId)
                CheckedinCard(
                  onCheckout = {
                    currentActivity.startActivity(
                      MainCheckInActivity.getIntent(
                        currentActivity, false
                      )
                    )
                  },
                  transport = transport,
                )
              else
                CheckedinCard(
                  onCheckout = {
                    currentActivity.startActivity(
                      MainCheckInActivity.getIntent(
                        currentActivity, true
                      )
                    )
                  },
                  text = getString(
                    R.string.sw_ticket_output_already_checkedin_other_device_title
                  ),
                  transport = transport,
                )
            }
          }
        }
      }
    }
  }

  public override fun onResume() {
    super.onResume()

    activity?.let { logScreenView(it, Logger.Screen.DASHBOARD) }
    // Replays a journey request that arrived while the fragment was not resumed.
    pendingSubscriptionId?.let { findAndOpenJourney(it) }

    viewModel.transferableOverview.observe(viewLifecycleOwner) { tickets ->
      showTransferWidget(tickets)
    }

    // Parking data is only observed if the user is authorized at the time of this resume.
    if (AuthStateManager.isAuthorized) {
      viewModel.parkingOverview.observe(viewLifecycleOwner) { parkingOverview ->
        showParkingAppWidget(parkingOverview)
      }
    }

    // Called after the observers are attached.
    viewModel.init()
  }

  private fun setUpViews() {
    ui.journeysCollapsingToolbar.setExpandedTitleColor(
      ContextCompat.getColor(
        requireContext(),
        R.color.colorHeaderPrimary
      )
    )
    ui.journeysCollapsingToolbar.setCollapsedTitleTextColor(
      ContextCompat.getColor(
        requireContext(),
        R.color.colorHeaderPrimary
      )
    )
    ui.journeysCollapsingToolbar.title = getTitle()
    ui.oldTicketsLink.setOnClickListener { navigateToTicketHistory() }
  }

  private fun navigateToTicketHistory() {
    startActivity(GenericActivity.newInstanceForTicketHistory(requireContext()))
  }

  private fun showParkingAppWidget(parkingOverview: ParkingOverview) {
    // Returns early when the view is gone, since the ui binding depends on it.
    if (view == null) return

    // The NULL sentinel clears any existing parking widget.
    if (parkingOverview == ParkingOverview.Companion.NULL) {
      ui.parkingWidgetContainer.removeAllViews()
      return
    }

    // The widget is created only once. Later emissions with a different appCode or station leave
    // the existing widget as it is.
    if (ui.parkingWidgetContainer.findViewById<DashboardParkingWidget>(R.id.widget_parking_dashboard) == null) {
      val parkingWidgetView =
        DashboardParkingWidget(
          requireContext(),
          parkingOverview.appCode,
          parkingOverview.station
        )
      ui.parkingWidgetContainer.addView(parkingWidgetView)
      ui.parkingWidgetContainer.isVisible = true
    }
  }

  /**
   * An empty list hides and clears the container. Otherwise a new widget is built on every
   * emission and replaces the old one.
   */
  private fun showTransferWidget(tickets: List<TicketCount>) {
    if (tickets.isEmpty()) {
      ui.transferWidgetContainer.isVisible = false
      ui.transferWidgetContainer.removeAllViews()
      return
    }

    val widget = DashboardTransferWidget(requireContext(), tickets, dashboardTransferWidgetCallback)
    ui.transferWidgetContainer.removeAllViews()
    ui.transferWidgetContainer.addView(widget)
    ui.transferWidgetContainer.isVisible = true
  }

  private fun showOverviewTickets(ticketOverviewList: List<TicketOverview>) {
    // The layoutBox placeholder is visible only for an empty list, e.g. zero tickets shows it and
    // one ticket hides it.
    ui.layoutBox.isVisible = ticketOverviewList.isEmpty()

    val adapter = TicketOverviewAdapter(ticketOverviewList)
    ui.ticketRecyclerView.adapter = adapter
  }

  /**
   * Entry point for callers outside the fragment. It defers the work when the fragment is not
   * resumed, because findAndOpenJourney observes with viewLifecycleOwner and may start an
   * activity.
   */
  fun openJourneyForSubscription(subscriptionId: String) {
    logVerbose("STATE", "DashboardFragment.openJourneyForSubscription: ${subscriptionId}")

    // When not resumed, the journey is opened from onResume instead.
    if (isResumed) {
      findAndOpenJourney(subscriptionId)
    } else {
      pendingSubscriptionId = subscriptionId
    }


  }

  private fun findAndOpenJourney(subscriptionId: String) {
    logVerbose("STATE", "MainOverviewFragment.findAndOpenJourney: ${subscriptionId}")

    // Make sure we don't do this multiple times.
    pendingSubscriptionId = null

    // Fetches the delivery for the subscription as LiveData, which may hold a delivery without a
    // journey or null.
    val journeyTicketLiveData = viewModel.getDeliveryBySubscriptionId(subscriptionId)

    // observeOnce acts only on the first value delivered. The tap event is logged whether or not a
    // journey exists.
    journeyTicketLiveData.observeOnce(viewLifecycleOwner) { nullableDelivery ->
      logEventAction(
        screen = Logger.Screen.DASHBOARD,
        source = Logger.Source.JOURNEY_THUMB,
        type = Logger.ActionType.TAP
      )

      // Opens the journey ticket assistant only when the delivery has a journey. Otherwise it logs
      // a load event carrying the "No journey found" message.
      if (nullableDelivery.hasJourney) {
        startActivity(
          GenericActivity.newInstanceForJourneyTicketAssistant(
            requireContext(), nullableDelivery
          )
        )
      } else logEventAction(
        screen = Logger.Screen.JOURNEY_ASSIST,
        source = Logger.Source.NOTIFICATION_ACTION,
        type = Logger.ActionType.LOAD,
        "No journey found for ticket"
      )
    }
  }

  /**
   * Passed to every DashboardTransferWidget. Dismissing the widget hides and empties the container
   * and invalidates the transfer tickets in the view model.
   */
  private val dashboardTransferWidgetCallback = object : DashboardTransferWidget.DashboardTransferCallback {
    override fun hideWidget() {
      ui.transferWidgetContainer.isVisible = false
      ui.transferWidgetContainer.removeAllViews()
      viewModel.invalidateTransferTickets()
    }

  }

  companion object {
    /**
     * Takes no arguments, so the fragment has no Bundle state to restore.
     */
    fun newInstance(): MainOverviewFragment {
      return MainOverviewFragment()
    }
  }
}
