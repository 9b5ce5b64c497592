/*
 * Runs a journey search and purchase flow for one trip or a round trip. Search requests arrive in
 * the launching intent and are shown as search fragments. A chosen journey goes to
 * OrderFlowActivity, whose result either shows the purchase-done page or opens the return-leg
 * search. The requests list, the cached journeys and invalid-trip flags, and oldState are shared
 * between these steps. A purchase expiration time is checked in onResume and onSecondTick and
 * turns into an abort dialog once it has passed.
 */
package dk.valviza.nda.core.search.journeysearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.PurchaseFlowCallback
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.databinding.ActivitySearchJourneyBinding
import dk.valviza.nda.core.extension.estimateByteSize
import dk.valviza.nda.core.extension.journey.getMaterialNumbers
import dk.valviza.nda.core.extension.journey.getMaterialTypes
import dk.valviza.nda.core.extension.order.passengerCount
import dk.valviza.nda.core.extension.putCompressed
import dk.valviza.nda.core.feature.journey.JourneyFragment
import dk.valviza.nda.core.feature.order.ConfirmedOrder
import dk.valviza.nda.core.feature.order.single.OrderFlowActivity
import dk.valviza.nda.core.feature.order.single.OrderFlowViewModel
import dk.valviza.nda.core.fragment.BaseFragment
import dk.valviza.nda.core.fragment.PurchaseDoneFragment
import dk.valviza.nda.core.fragment.ReceiptFragment
import dk.valviza.nda.core.search.FlowType
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.unifiedsearch.UnifiedSearchCallbacks
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.order.Delivery
import java.time.OffsetDateTime

/**
 * Every page change, whether search, detail, receipt or purchase done, goes through showFragment
 * into the single container searchJourneyContainer; product selection is the one step handled by a
 * separate activity.
 */
class SearchJourneyActivity : LocationAwareActivity(), UnifiedSearchCallbacks, PurchaseFlowCallback {

  companion object {
    const val JOURNEY_SEARCH = "JOURNEY_SEARCH"
    const val JOURNEY_SEARCH_HOME = "JOURNEY_SEARCH_HOME"
    const val JOURNEY_SEARCH_FLOW_TYPE = "JOURNEY_SEARCH_FLOW_TYPE"
    const val JOURNEY_SEARCH_MIN_DATE = "JOURNEY_SEARCH_MIN_DATE"
    const val RECEIVED_RESULT_CODE = "RECEIVED_RESULT_CODE"

    const val SEARCH_TYPE_KEY = "SEARCH_TYPE_KEY"
    const val FLOW_TYPE_KEY = "FLOW_TYPE_KEY"

    const val FRAGMENT_RECEIPT_TAG = "ReceiptFragmentTag"

    /**
     * Only the first and last requests are carried. With two requests, the outbound goes under
     * JOURNEY_SEARCH and the return under JOURNEY_SEARCH_HOME. With one, only JOURNEY_SEARCH is
     * set; with an empty list, no request extra is set at all.
     */
    fun getIntent(
        context: Context,
        requests: List<JourneySearchRequest>,
        flowType: FlowType,
        minDate: OffsetDateTime? = null
    ) = Intent(context, SearchJourneyActivity::class.java).apply {
      requests.firstOrNull()?.let { putExtra(JOURNEY_SEARCH, it) }
      if (requests.size > 1) {
        putExtra(JOURNEY_SEARCH_HOME, requests.last())
      }
      putExtra(JOURNEY_SEARCH_FLOW_TYPE, flowType)
      minDate?.let { putExtra(JOURNEY_SEARCH_MIN_DATE, it) }
    }
  }


  /**
   * Index 0 is the outbound search and the last entry is the return search; a size of 1 marks a
   * single trip.
   */
  private val requests = mutableListOf<JourneySearchRequest>()
  private lateinit var journeySearchActivityViewModel: JourneySearchActivityViewModel

  private lateinit var ui: ActivitySearchJourneyBinding

  private var outboundJourney: Journey? = null
  private var returnJourney: Journey? = null

  /**
   * Each flag is passed to addJourneyToMyJourneys together with the delivery for the same leg.
   */
  private var outboundJourneyHasInvalidTripIds = false
  private var returnHasInvalidTripIds = false

  /**
   * Registered as a field initializer so it exists before the activity starts, which the Activity
   * Result API requires; both order-flow launches report back through
   * handleUltimateOrderFlowSuccess.
   */
  private val activityResultLauncher = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
  ) { result ->
    handleUltimateOrderFlowSuccess(result.resultCode, result.data)
  }

  /**
   * Set when the order flow returns a state result for the outbound leg. While it is non-null,
   * back navigation reloads that flow and startOrderFlowActivity caches journeys as the return
   * leg.
   */
  private var oldState: OrderFlowViewModel.State? = null

  private var flowType: FlowType = FlowType.FLOW_TYPE_SINGLE

  /**
   * Null means no timer is running; it is set by resetPurchaseFlowExpirationTime and cleared after
   * a purchase or after the expiry dialog.
   */
  private var purchaseFlowExpirationTime: OffsetDateTime? = null

  /**
   * Once true, back navigation leaves for the dashboard instead of returning into the flow.
   */
  private var hasShownPurchaseDone = false

  /**
   * A null argument leaves the matching field untouched, so the journey and its flag can arrive at
   * different times. For example, startOrderFlowActivity passes the journey with a null flag, and
   * the order-flow result later passes a null journey with the flag.
   */
  private fun cacheJourneyInfo(
      journey: Journey?,
      hasInvalidTripIds: Boolean?,
      isOutBoundJourney: Boolean
  ) {

    if (isOutBoundJourney) {
      journey?.let {
        outboundJourney = journey
      }
      hasInvalidTripIds?.let {
        outboundJourneyHasInvalidTripIds = it
      }
    } else {
      journey?.let {
        returnJourney = journey
      }
      hasInvalidTripIds?.let {
        returnHasInvalidTripIds = it
      }
    }
  }


  /**
   * Pops up to and including the first entry, which empties the back stack. The pop is queued
   * before the transaction that showFragment commits afterwards.
   */
  private fun clearBackStack() {
    if (supportFragmentManager.backStackEntryCount > 0) {
      val entry = supportFragmentManager.getBackStackEntryAt(0)
      supportFragmentManager.popBackStack(
          entry.id,
          FragmentManager.POP_BACK_STACK_INCLUSIVE
      )
    }
  }

  override fun clearPurchaseFlowExpirationTime() {
    purchaseFlowExpirationTime = null
  }

  /**
   * Dismissing the dialog leaves the flow for MainActivity.
   */
  private fun displayExpirationDialog() {
    Dialogs.showError(
        this,
        R.string.js_output_searchresultexpired_title,
        R.string.js_output_searchresultexpired_desc
    ) {
      navigateAbort()
    }
  }

  /**
   * Handles two result shapes. A flow result means a purchase has finished. A state result means
   * the outbound leg of a round trip was chosen and the return search comes next. The state branch
   * runs only when no flow result is present, because the first let yields Unit.
   */
  private fun handleUltimateOrderFlowSuccess(resultCode: Int, intent: Intent?) {
    if (resultCode == Activity.RESULT_OK) {
      Logger.logDebug("UI", SearchJourneyActivity::class.java.simpleName + " result: OK")

      intent?.let {
        OrderFlowActivity.getFlowResultFromIntentData(it)?.let { result ->
          cacheJourneyInfo(null, result.hasInvalidTrips, requests.size == 1)
          // Only a Delivered order opens the purchase-done page; any other confirmed order leaves
          // the current page in place.
          if (result.confirmedOrder is ConfirmedOrder.Delivered) {
            showPurchaseDonePage(result.confirmedOrder.deliveries)
          }
        }
            ?: OrderFlowActivity.getStateResultFromIntentData(it)?.let { stateResult ->
              cacheJourneyInfo(
                  null,
                  !stateResult.defaultProduct?.invalidTripIds.isNullOrEmpty(),
                  true
              )
              // Saving the state lets back navigation and reloadOldState resume the outbound order
              // flow.
              oldState = stateResult
              // The return request mirrors the outbound endpoints: origin A and destination B on
              // the outbound become origin B and destination A on the return.
              requests.firstOrNull()?.let { request ->
                requests.lastOrNull()?.let { returnRequest ->
                  returnRequest.origin = request.destination
                  returnRequest.destination = request.origin
                }
              }
              // Passengers and transports are copied from the outbound request so both legs are
              // searched for the same travellers.
              requests.lastOrNull()?.let { returnRequest ->
                returnRequest.passengers = requests.firstOrNull()?.passengers
                returnRequest.transports = requests.firstOrNull()?.transports
              }
              // The arrival time of the outbound journey's last trip is passed as the return
              // search's minimum date.
              showJourneySearchPage(
                  requests.lastOrNull(),
                  SearchType.JOURNEY_SEARCH_HOME,
                  flowType,
                  stateResult.journey.trips.lastOrNull()?.destination?.schedule?.arrival
              )
            }
      }

    } else {
      Logger.logDebug("UI", "ShopActivity result: Cancelled")
    }
  }

  /**
   * Logs one purchase event per delivery that has a ticket; deliveries without a ticket are
   * skipped. Missing numbers become 0, and missing texts become empty strings.
   */
  private fun logPurchaseDeliveries(deliveries: List<Delivery>) {
    val bonusConsent = journeySearchActivityViewModel.bonusConsent
    val marketingConsent = journeySearchActivityViewModel.marketingConsent

    deliveries.forEachIndexed { index, delivery ->
      delivery.ticket?.let { ticket ->
        val ticketPrice = ticket.price ?: 0
        val ticketType = ticket.productDescription?.ticketPolicy?.name ?: ""
        val zone = ticket.productDescription?.code ?: ""
        val validityPolicy = ticket.productDescription?.validityPolicy
        val searchProductCode = ticket.searchProductCode
        val servicing = ticket.servicing
        val printedOrigin = ticket.printedOrigin
        val printedDestination = ticket.printedDestination
        val passengerCount = ticket.passengerCount()
        val viaCount = ticket.via?.size ?: 0
        val zoneCount = ticket.zones?.size ?: 0
        val seatCount = ticket.seatNumber.size
        val validFromEpoch = ticket.validFrom?.toEpochSecond() ?: 0L
        val validToEpoch = ticket.validTo?.toEpochSecond() ?: 0L
        val addonsCount = delivery.addons?.size ?: 0
        val isAuthorized = AuthStateManager.isAuthorized
        // Material values always come from the outbound journey, even for the return delivery.
        val materialTypes = outboundJourney?.getMaterialTypes()?.joinToString() ?: ""
        val materialNumbers = outboundJourney?.getMaterialNumbers()?.joinToString() ?: ""
        // True only for the second delivery, the return leg of a round trip.
        val isDoublePurchase = (index == 1)

        Logger.logEventPurchase(
            ticketPrice,
            ticketType,
            zone,
            validityPolicy,
            searchProductCode,
            servicing,
            printedOrigin,
            printedDestination,
            passengerCount,
            viaCount,
            zoneCount,
            seatCount,
            validFromEpoch,
            validToEpoch,
            addonsCount,
            isAuthorized,
            bonusConsent,
            marketingConsent,
            materialTypes,
            materialNumbers,
            isDoublePurchase
        )
      }
    }
  }

  private fun navigateAbort() {
    val intent = Intent(this, MainActivity::class.java)
    // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity instance in the task has the
    // activities above it finished.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
    finish()
  }

  private fun navigateDashboard() {
    val intent = Intent(applicationContext, MainActivity::class.java).apply {
      // MainActivity receives this action string rather than the clear-top flag used by
      // navigateAbort.
      action = "INTENT_ACTION_SELECT_DASHBOARD_TAB"
    }
    startActivity(intent)
    finish()
  }

  /**
   * Checks in order: a visible receipt is popped normally, a finished purchase leaves for the
   * dashboard, and a saved outbound state is reloaded. Otherwise the default back handling runs.
   */
  override fun onBackPressed() {
    val receiptFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_RECEIPT_TAG)
    if (receiptFragment != null && receiptFragment.isVisible) {
      // ReceiptFragment is shown - go back there
      super.onBackPressed()
    } else if (hasShownPurchaseDone) {
      // PurchaseDoneFragment is shown - close
      navigateDashboard()
    } else {
      // A local copy of the mutable field allows the null check.
      val oldState = oldState
      if (oldState != null) {
        reloadOldState()
      } else {
        super.onBackPressed()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ui = ActivitySearchJourneyBinding.inflate(layoutInflater)
    setContentView(ui.root)
    setSupportActionBar(ui.toolbar)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    ui.toolbar.setNavigationOnClickListener(View.OnClickListener {
      onBackPressed()
    })
    // Always hide the static ActionBarView. Fragments may show it again
    supportActionBar?.hide()

    // Scoped to this activity, so the consent values and the my-journeys calls share one instance
    // across configuration changes.
    journeySearchActivityViewModel = ViewModelProvider(this)[JourneySearchActivityViewModel::class.java]
    var outTime: OffsetDateTime? = null

    // Extras are read on every creation, including recreation, so requests is rebuilt each time.
    val bundle = intent.extras
    val outBound = bundle?.getParcelable<JourneySearchRequest>(JOURNEY_SEARCH)
    val back = bundle?.getParcelable<JourneySearchRequest>(JOURNEY_SEARCH_HOME)
    bundle?.getSerializable(JOURNEY_SEARCH_FLOW_TYPE)?.let {
      flowType = it as FlowType
    }

    bundle?.getSerializable(JOURNEY_SEARCH_MIN_DATE)?.let {
      outTime = it as OffsetDateTime
    }

    outBound?.let {
      requests.add(outBound)
    }

    back?.let {
      requests.add(back)
    }

    // The first search page is added only on a fresh start, because after recreation the fragment
    // manager restores the fragments itself.
    if (savedInstanceState == null) {
      // One request gives a single search; two, or zero, give the outbound search, and zero also
      // leaves the request null.
      val search_type =
        if (requests.size == 1) SearchType.JOURNEY_SEARCH_SINGLE else SearchType.JOURNEY_SEARCH_OUT

      showJourneySearchPage(requests.firstOrNull(), search_type, flowType, outTime)
    }

  }

  /**
   * A BaseFragment sets the toolbar title; a null from isAppBarShown leaves the app bar visibility
   * as it was.
   */
  override fun onFragmentResume(fragment: Fragment) {
    Logger.logInfo("UI", SearchJourneyActivity::class.java.simpleName + ".onFragmentResume(" + fragment.javaClass.simpleName + ")")

    if (fragment is BaseFragment) {
      supportActionBar?.title = fragment.getTitle()

      fragment.isAppBarShown()?.let {
        if (it)
          supportActionBar?.show()
        else
          supportActionBar?.hide()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Checks the purchase expiration right away when the activity comes back to the foreground.
    onSecondTick()
  }


  override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    super.onSaveInstanceState(outState, outPersistentState)
    // Logs the estimated size of the saved state bundle.
    Logger.logDebug("UI", "${outState.estimateByteSize()}")
  }

  override fun onSecondTick() {
    super.onSecondTick()

    // The time is cleared right after the dialog, so later ticks do not show the dialog again.
    if (hasPurchaseFlowExpired()) {
      displayExpirationDialog()
      clearPurchaseFlowExpirationTime()
    }
  }

  /**
   * Replaces the top page with the outbound search and relaunches the order flow for the saved
   * journey with reloadState set. oldState must still be set when startOrderFlowActivity runs, so
   * that it is sent as ARG_STATE_OLD. It is cleared only afterwards. The call requires at least
   * one request.
   */
  fun reloadOldState() {
    oldState?.let {
      supportFragmentManager.popBackStackImmediate()
      showJourneySearchPage(requests.firstOrNull(), it.searchType, flowType, null)
      startOrderFlowActivity(it.journey, requests.firstOrNull()!!, it.searchType, true)
      oldState = null
    }
  }

  override fun resetPurchaseFlowExpirationTime() {
    // The expiration is now plus the remote-config duration; a value of 600 gives ten minutes from
    // this call.
    purchaseFlowExpirationTime = OffsetDateTime.now()
      .plusSeconds(NdaApplication.getInstance().remoteConfigManager.getPurchaseFlowExpirationTimeSeconds())
  }

  override fun showJourneyDetailPage(
      journey: Journey,
      journeySearchRequest: JourneySearchRequest,
      searchType: SearchType
  ) {
    // The last argument is true when the journey has no cheapest price.
    showFragment(
        JourneyFragment.newInstance(journey, journeySearchRequest, searchType, journey.cheapest == null)
    )
  }

  fun showJourneySearchPage(
      journeySearchRequest: JourneySearchRequest?,
      searchType: SearchType,
      flowType: FlowType,
      minDate: OffsetDateTime?
  ) {
    // The argument keys here are the ones the search fragment reads. The page replaces the
    // container without a back-stack entry, so back does not return to the previous search.
    val f = SearchJourneyFragment()
    val bundle = Bundle()
    bundle.putSerializable(SEARCH_TYPE_KEY, searchType)
    bundle.putSerializable(FLOW_TYPE_KEY, flowType)
    journeySearchRequest?.let {
      bundle.putParcelable(JOURNEY_SEARCH, it)
    }

    minDate?.let {
      bundle.putSerializable(JOURNEY_SEARCH_MIN_DATE, it)
    }
    f.arguments = bundle
    showFragment(f, addToBackStack = false)
  }

  override fun showProductSelectionPage(
      journey: Journey,
      journeySearchRequest: JourneySearchRequest,
      searchType: SearchType
  ) {
    // Product selection continues in OrderFlowActivity, and its result comes back through
    // activityResultLauncher.
    startOrderFlowActivity(journey, journeySearchRequest, searchType)
  }


  override fun showPurchaseDonePage(deliveryList: List<Delivery>) {
    hasShownPurchaseDone = true

    // Delivery 0 is stored with the outbound journey and every later delivery with the return
    // journey; for two deliveries, that is one per leg.
    deliveryList.forEachIndexed { index, delivery ->
      if (index == 0) {
        journeySearchActivityViewModel.addJourneyToMyJourneys(
            outboundJourney,
            delivery,
            null,
            outboundJourneyHasInvalidTripIds
        )
      } else {
        journeySearchActivityViewModel.addJourneyToMyJourneys(
            returnJourney,
            delivery,
            null,
            returnHasInvalidTripIds
        )
      }
    }

    clearPurchaseFlowExpirationTime()

    logPurchaseDeliveries(deliveryList)

    val f = PurchaseDoneFragment.newInstance(
        outboundJourney,
        returnJourney,
        deliveryList
    )

    // The back stack is cleared so back cannot re-enter the flow. State loss is allowed because
    // this page can open from an activity result after state has been saved.
    showFragment(f, addToBackStack = false, clearStack = true, allowStateLoss = true)

  }

  override fun startReceiptDetailPage(deliveryList: List<Delivery>) {
    // The tag lets onBackPressed find the receipt; by default the receipt gets a back-stack entry,
    // so back returns to purchase done.
    showFragment(ReceiptFragment.newInstance(deliveryList), FRAGMENT_RECEIPT_TAG)
  }

  override fun startSearchJourneyActivity(
      requests: List<JourneySearchRequest>,
      flowType: FlowType
  ) {
    // Starts a new instance of this activity with no minimum date.
    startActivity(
        getIntent(
            this,
            requests,
            flowType
        )
    )
  }

  /**
   * The tag defaults to the fragment's class name. If state is already saved and allowStateLoss is
   * false, the transaction is never committed and the page is not shown.
   */
  private fun showFragment(
      fragment: Fragment,
      tag: String = fragment.javaClass.simpleName,
      addToBackStack: Boolean = true,
      allowStateLoss: Boolean = false,
      clearStack: Boolean = false
  ) {
    val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
    if (clearStack) {
      clearBackStack()
    }
    if (addToBackStack) transaction.addToBackStack(null) // Add this transaction to the back stack
    transaction.setCustomAnimations(
        R.anim.slide_in_right, R.anim.slide_out_left,
        R.anim.slide_in_left, R.anim.slide_out_right
    )
    transaction.replace(R.id.searchJourneyContainer, fragment, tag)
    Logger.logInfo("UI", "${SearchJourneyActivity::class.java.simpleName}: About to show fragment $tag")
    if (!supportFragmentManager.isStateSaved) {
      transaction.commit()
    } else if (allowStateLoss) {
      transaction.commitAllowingStateLoss()
    }
  }

  /**
   * The journey is cached as the outbound one only while no outbound state is saved. The journey,
   * the request and any old state are compressed into the extras, and the result returns to
   * handleUltimateOrderFlowSuccess.
   */
  private fun startOrderFlowActivity(
      journey: Journey,
      journeyRequest: JourneySearchRequest,
      searchType: SearchType,
      @Suppress("SameParameterValue") reloadState: Boolean = false
  ) {
    cacheJourneyInfo(journey, null, oldState == null)

    val extras = Bundle().apply {
      putCompressed("ARG_JOURNEY", journey)
      putCompressed("ARG_JOURNEY_SEARCH_REQUEST", journeyRequest)
      putSerializable("ARG_SEARCH_TYPE", searchType)
      putSerializable("ARG_FLOW_TYPE", flowType)
      putBoolean("ARG_RELOAD_STATE", reloadState)
      oldState?.let { putCompressed("ARG_STATE_OLD", it) }
    }

    val activityIntent = Intent(this, OrderFlowActivity::class.java)
    activityIntent.putExtras(extras)
    activityResultLauncher.launch(activityIntent)
  }

  /**
   * False when no timer is set; true only once the current time is past the expiration.
   */
  override fun hasPurchaseFlowExpired(): Boolean {
    return purchaseFlowExpirationTime?.let {
      it < OffsetDateTime.now()
    } ?: false
  }
}
