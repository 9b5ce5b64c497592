/*
 * Displays one Delivery, read from the arguments under TFS_DELIVERY_OBJECT, as a fullscreen ticket
 * with a policy-based title, a DeliveryTicketView and optional activation controls. onCreate
 * requires the delivery and starts loading activation limits; onViewCreated builds the ticket view
 * and binding; onResume shows status texts from observed view-model values. The screen stays at
 * maximum brightness while resumed, and a minute timer runs while started. Close and activate
 * actions go to the host through TicketCallbacks.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy
import java.util.Timer

/**
 * Shows the ticket of a delivery in fullscreen.
 */
class TicketFullscreenFragment : TiltSensorActivity() {
  /**
   * Created in onViewCreated; null before that, so onResume and onTiltChanged use safe calls.
   */
  var ticketView: DeliveryTicketView? = null
  /**
   * Copied from the root's SizedLayoutParams in onViewCreated; the left margin is not kept.
   */
  var marginTop = 0
  var marginRight = 0
  var marginBottom = 0
  var brightnessBoosted = false
  var timerStarted = false
  /**
   * Cleared whenever a touch on the scroll container ends.
   */
  var headerBandVisible = false
  var scrollAttached = false
  var headerBandEffect: Float = 0f
  /**
   * Scroll position reapplied after layout in onViewCreated.
   */
  var scrollOffset: Int = 0

  lateinit var ticketFullscreenViewModel: TicketFullscreenViewModel

  /**
   * Set in onViewCreated and cleared in onDestroyView; each binding!! assumes the view exists.
   */
  var binding: TicketScreenBinding? = null
  val ui by viewBinding(FragmentTicketFullscreenBinding::bind)

  /**
   * Set only for an Activity host implementing TicketCallbacks and cleared on detach, so uses go
   * through safe calls.
   */
  var callbacks: TicketCallbacks? = null
  lateinit var delivery: Delivery
  var refreshTimer: Timer? = null
  /**
   * Added to the scroll container's view tree in onViewCreated and removed in onDestroyView.
   */
  val scrollListener = ScrollListener(this)

  lateinit var screenBrightness: BrightnessController

  override fun useTiltSensor(): Boolean? {
    Logger.log(2, TicketFullscreenFragment::class.java, ".isAppBarShown() returning false", "UI")
    return false
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A wrong host is reported, not thrown, leaving callbacks null so close and activate do
    // nothing.
    if (context is Activity) {
      if (context is TicketCallbacks) {
        callbacks = context
      } else {
        ErrorReporter.report("Owning Activity must implement TicketCallbacks")
      }
    } else {
      ErrorReporter.report("Only an Activity can have this Fragment attached")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.run {
      // The typed overload is used only above TIRAMISU; otherwise a safe cast turns a wrong type
      // into null, which fails at extra!!.
      val extra = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
        getParcelable("TFS_DELIVERY_OBJECT", Delivery::class.java)
      } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>("TFS_DELIVERY_OBJECT") as? Delivery
      }
      delivery = extra!!
    }

    // Reached only when arguments are null, since a missing extra already fails at extra!!.
    if (!this::delivery.isInitialized) {
      throw IllegalStateException("Missing 'DELIVERY_OBJECT' parcelable, unable to instantiate fragment")
    }

    ticketFullscreenViewModel = ViewModelProvider(this)[TicketFullscreenViewModel::class.java]
    // The view model is scoped to this fragment; limits load only when the delivery has an id.
    delivery.deliveryId?.let { ticketFullscreenViewModel.loadActivationLimits(deliveryId = it) }

    screenBrightness = BrightnessController(requireActivity())
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_ticket_fullscreen, container, false)
  }

  override fun onDestroyView() {
    // Removed while binding is still set; nulling it first would make this call fail.
    binding!!.scrollContainer.viewTreeObserver.removeOnScrollChangedListener(scrollListener)

    binding = null
    super.onDestroyView()
  }

  override fun onDetach() {
    super.onDetach()
    callbacks = null
  }

  override fun onPause() {
    super.onPause()
    // Pairs with setMaxBrightness in onResume, so full brightness lasts only while resumed.
    screenBrightness.restoreBrightness()
  }

  override fun onResume() {
    super.onResume()

    screenBrightness.setMaxBrightness()

    ticketView?.setOverlayVisibility(delivery)
    // Example: a valid, non-refunded ticket with a reference card and no activation limit shows
    // both texts once the flow emits non-null; otherwise they stay hidden.
    if (delivery.ticket?.referenceCardNumber?.isNotEmpty() == true
      && !DeliveryUtils.hasActivationLimit(delivery)
      && DeliveryUtils.getValidityState(delivery) == ValidityState.VALID
      && !DeliveryUtils.isRefunded(delivery)
    ) {
      ticketFullscreenViewModel.undenaryFlow.observe(viewLifecycleOwner) { status ->
        val visibility = if (status != null) View.VISIBLE else View.GONE
        binding?.undenaryText?.visibility = visibility
        binding?.nonaryText?.visibility = visibility
      }
    } else {
      binding!!.undenaryText.visibility = View.GONE
      binding!!.nonaryText.visibility = View.GONE
    }

    // Activation limit status for valid or future tickets with a reference card
    if ((delivery.ticket?.referenceCardNumber?.isNotEmpty() == true
        && (DeliveryUtils.getValidityState(delivery) == ValidityState.VALID
          || DeliveryUtils.getValidityState(delivery) == ValidityState.VALID_IN_FUTURE)
        && !DeliveryUtils.isRefunded(delivery)
        && !DeliveryUtils.isOeCommuterCard(delivery)
        && !DeliveryUtils.hasActivationLimit(delivery)).not()
    ) {
      // Hidden unless the ticket has a reference card, is valid now or later, is neither refunded
      // nor an OeCommuterCard, and has no activation limit.
      binding!!.activationLimitTitle.visibility = View.GONE
      binding!!.activationLimitText.visibility = View.GONE
    } else {
      // The empty-string fallback cannot apply here because the branch requires a non-empty
      // reference card; null zone codes are dropped.
      ticketFullscreenViewModel.augmentedUndenaryFlow(
          delivery.ticket?.referenceCardNumber ?: "",
          DeliveryUtils.getEffectiveValidTo(delivery),
          delivery.ticket?.zones?.mapNotNull { it.code }?.let { ArrayList(it) } ?: ArrayList())
        .observe(viewLifecycleOwner) { status ->
          val visibility = if (status != null) View.VISIBLE else View.GONE
          binding?.activationLimitTitle?.visibility = visibility
          binding?.activationLimitText?.visibility = visibility
        }
    }
  }

  override fun onStart() {
    super.onStart()
    // A cancelled Timer cannot schedule again, so each start makes a new one.
    refreshTimer?.cancel()
    refreshTimer = Timer().apply {
      // Runs at once, then every 60000 ms (one minute), until onStop cancels it.
      schedule(RefreshTimeTask(this@TicketFullscreenFragment), 0, 60000)
    }
  }

  override fun onStop() {
    super.onStop()
    refreshTimer?.cancel()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A null or unlisted policy falls back to the first-class ticket title.
    ui.title.text = when (delivery.ticket?.productDescription?.ticketPolicy) {
      TicketPolicy.STANDARD_TICKET -> {
        // Standard tickets with add-ons join both titles with " & ".
        if (!delivery.addons.isNullOrEmpty()) {
          "${getString(R.string.title_first_class_ticket)} & ${getString(R.string.fragment_ticket_book_addon_title)}"
        } else {
          getString(R.string.title_first_class_ticket)
        }
      }
      TicketPolicy.PERIOD_TICKET -> getString(R.string.ticket_card_period_title)
      TicketPolicy.TARIFF_TICKET -> getString(R.string.tariff_ticket)
      TicketPolicy.SEAT_RESERVATION -> getString(R.string.seat_reservation_name)
      TicketPolicy.VOUCHER -> getString(R.string.title_first_class_voucher)
      TicketPolicy.COUPON -> getString(R.string.title_first_class_coupon)
      TicketPolicy.SIMPLE_TICKET -> getString(R.string.title_fullscreenticket_ordinary)
      else -> getString(R.string.title_first_class_ticket)
    }

    ui.dayDate.text = delivery.ticket?.validFrom?.let {
      formatDate(it, requireActivity())
    }

    val metrics = DisplayMetrics()
    // If activity is null, metrics keep their default values.
    activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
    val createdTicketView = DeliveryTicketView(requireContext()).also { ticketView = it }
    createdTicketView.bind(delivery, metrics, callbacks)
    ui.root.addView(ticketView)

    // Must be set before the binding!! uses below and in onResume.
    binding = TicketScreenBinding.bind(ui.root.rootView)

    ui.closeFullscreen.setOnClickListener { callbacks?.onClose() }
    binding!!.swipeButton.visibility = if (DeliveryUtils.isActivatable(delivery)) View.VISIBLE else View.GONE
    binding!!.subtitleText.apply {
      // Remaining days are passed only for activatable deliveries; otherwise null.
      setTextOrHide(DeliveryUtils.describeRemainingDays(view.context, delivery).takeIf { DeliveryUtils.isActivatable(delivery) })
    }

    if (DeliveryUtils.isActivatable(delivery)) {
      binding!!.swipeButton.setOnNdaSliderFullListener({ callbacks?.onActivate() })
    }

    ui.root.layoutParams.let {
      // Throws if the root's layout params are another type.
      val margins = it as SizedLayoutParams
      marginTop = margins.topMargin
      marginRight = margins.rightMargin
      marginBottom = margins.bottomMargin
    }

    // Posting delays the scroll until after layout; the safe call covers a view destroyed
    // meanwhile.
    binding!!.scrollContainer.post {
      binding?.scrollContainer?.scrollTo(0, scrollOffset)
    }
    binding!!.scrollContainer.setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_UP) {
        headerBandVisible = false
      }
      // Returning false lets the scroll container still handle the touch.
      false
    }
    binding!!.scrollContainer.viewTreeObserver.addOnScrollChangedListener(scrollListener)
  }

  override fun onTiltChanged(value: Float) {
    // No effect until the ticket view exists.
    ticketView?.setHeaderBandEffect(value)
  }

  companion object
}
