/*
 * Shows one ticket (a Delivery) full screen: onCreate reads the Delivery from the arguments, and
 * onViewCreated adds a TicketFullscreenWidget, binds its layout and wires activation, touch and
 * scroll handling. Vertical drags on the ticket's scroll view go to adjustView, which shrinks the
 * content's margins until they are all zero and the fragment counts as fullscreen. From then on,
 * touches pass through to the scroll view until a downward drag at scroll position zero leaves
 * fullscreen again. The fields y1, fullscreen and scrollViewY carry this state between the touch
 * listener, the scroll listener and adjustView. Screen brightness is maxed in onResume and
 * restored in onPause, a Timer refreshes the widget's liveliness counter from onStart to onStop,
 * and the forgotten-card and travel-guarantee rows are rendered again on each resume.
 */
package dk.valviza.nda.core.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import dk.valviza.nda.core.R
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.databinding.FragmentTicketFullscreenBinding
import dk.valviza.nda.core.databinding.WidgetTicketFullscreenBinding
import dk.valviza.nda.core.extension.formatAsRFC1123
import dk.valviza.nda.core.extension.textOrGone
import dk.valviza.nda.core.extension.order.canBeActivated
import dk.valviza.nda.core.extension.order.formatValidText
import dk.valviza.nda.core.extension.order.isOresundCardAny
import dk.valviza.nda.core.extension.order.isRefunded
import dk.valviza.nda.core.extension.order.isValid
import dk.valviza.nda.core.extension.order.isValidInFuture
import dk.valviza.nda.core.extension.order.validToComplete
import dk.valviza.nda.core.rtgp.RtgpActivity
import dk.valviza.nda.core.ticket.TicketCallbacks
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.utils.ScreenBrightness
import dk.valviza.nda.core.viewmodel.TicketFullscreenViewModel
import dk.valviza.nda.core.widget.NdaSwipeButton
import dk.valviza.nda.core.widget.TicketFullscreenWidget
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription

import java.util.Timer
import java.util.TimerTask

class TicketFullscreenFragment : TicketBaseFragment() {

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside the attached period; callers
     * use safe calls.
     */
    private var ticketCallback: TicketCallbacks? = null
    /**
     * Assigned only in onCreate from the "DELIVERY_OBJECT" argument; onCreate throws if it is
     * still unset.
     */
    private lateinit var delivery: Delivery
    private var fullscreenTicket: TicketFullscreenWidget? = null
    /**
     * The three expanded flags are set by adjustView when the matching margin is clamped at zero;
     * fullscreen is true only when all three are.
     */
    private var topIsExpanded = false
    private var sideIsExpanded = false
    private var bottomIsExpanded = false
    /**
     * Margins captured from the layout params in onViewCreated before any drag; adjustView never
     * lets the margins grow past them.
     */
    private var originalTopMargin = 0
    private var originalSideMargin = 0
    private var originalBottomMargin = 0
    /**
     * Mirrors the scroll view's scrollY through scrollChangeListener; the touch listener leaves
     * fullscreen only when this is 0, that is, scrolled to the top.
     */
    private var scrollViewY = 0
    private var fullscreen = false
    /**
     * Y of the previous touch event; reset on ACTION_DOWN and after every handled MOVE.
     */
    private var y1 = 0f
    private var timer: Timer? = null
    private val ui: FragmentTicketFullscreenBinding by viewBinding(FragmentTicketFullscreenBinding::bind)
    /**
     * Throws once onDestroyView has set _uiWidget to null, so deferred callbacks must check
     * _uiWidget instead of using this getter.
     */
    private val uiWidget get() = _uiWidget!!
    private var _uiWidget: WidgetTicketFullscreenBinding? = null
    private lateinit var ticketFullscreenViewModel: TicketFullscreenViewModel
    private lateinit var screenBrightness: ScreenBrightness
    private val scrollChangeListener =
        ViewTreeObserver.OnScrollChangedListener {
            // Skips scroll events that arrive while the fragment is not attached.
            if (isAdded && !isDetached) {
                scrollViewY = uiWidget.ticketScrollView.scrollY
            }
        }

    override fun isAppBarShown(): Boolean? {
        Logger.logVerbose("UI", TicketFullscreenFragment::class.java.simpleName + ".isAppBarShown() returning false")
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attachment fails fast unless the host is an Activity that also implements
        // TicketCallbacks.
        if (context !is Activity) {
            throw RuntimeException("Only an Activity can have this Fragment attached")
        } else if (context !is TicketCallbacks) {
            throw RuntimeException("Owning Activity must implement TicketCallbacks")
        } else {
            ticketCallback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        ticketCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Grab passed ticket information
        arguments?.let {
            // The !! throws if the bundle lacks the parcelable; if arguments is null, delivery
            // stays uninitialized and the check below throws instead.
            delivery = it.getParcelable<Delivery>("DELIVERY_OBJECT")!!
        }

        if (!::delivery.isInitialized) {
            throw IllegalStateException("Missing 'DELIVERY_OBJECT' parcelable, unable to instantiate fragment")
        }

        ticketFullscreenViewModel = ViewModelProvider(this)[TicketFullscreenViewModel::class.java]
        // Runs on every fragment creation, including recreation, and throws if the delivery has no
        // id.
        ticketFullscreenViewModel.updateVisitedDateOnTicket(delivery.deliveryId!!)
        // Created against the activity so onResume can raise brightness and onPause can restore
        // it.
        screenBrightness = ScreenBrightness(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_ticket_fullscreen, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set ticket info labels
        ui.fullscreenTicketType.text = getTicketTitleText()
        // If the ticket or its validFrom is null, the date label gets null text.
        ui.fullscreenTicketDate.text = delivery.ticket?.validFrom?.formatAsRFC1123(requireActivity())
        val displayMetrics = DisplayMetrics().also { metrics ->
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        }
        // The widget gets the delivery, the display metrics and the callback before it is added to
        // the content container.
        fullscreenTicket = TicketFullscreenWidget(requireContext())
        fullscreenTicket?.setData(delivery, displayMetrics, ticketCallback)
        ui.fullscreenTicketContent.addView(fullscreenTicket)
        // Binds against the root view after the widget has been added, so the widget's child views
        // (scroll view, buttons, rows) can be found through this binding.
        _uiWidget = WidgetTicketFullscreenBinding.bind(ui.fullscreenTicketContent.rootView)
        ui.fullscreenBackIcon.setOnClickListener {
            activity?.finish()
        }

        // Both the activate slider and the extra validity text appear only when the delivery can
        // be activated; takeIf yields null otherwise.
        uiWidget.activateButton.visibility = if (delivery.canBeActivated) View.VISIBLE else View.GONE
        uiWidget.extraValidityText.textOrGone = (
            delivery
                .formatValidText(view.context)
                .takeIf { delivery.canBeActivated }
        )

        if (delivery.canBeActivated) {
            // Reaching the end of the slider starts activation; the listener is registered only
            // for activatable deliveries.
            uiWidget.activateButton.setOnNdaSliderFullListener(object : NdaSwipeButton.NdaSliderListener {
                override fun onNdaSliderFull() {
                    activateTicket()
                }
            })
        }

        // Stores the side margin from rightMargin, while adjustView writes marginStart and
        // marginEnd.
        val params = ui.fullscreenTicketContent.layoutParams as ConstraintLayout.LayoutParams
        originalTopMargin = params.topMargin
        originalSideMargin = params.rightMargin
        originalBottomMargin = params.bottomMargin
        // Posted so it runs after layout, starting each new view at the top and outside fullscreen
        // mode.
        uiWidget.ticketScrollView.post {
            // The binding may already be released when this runs
            if (_uiWidget != null) {
                uiWidget.ticketScrollView.scrollTo(0, 0)
                fullscreen = false
            }
        }

        // In fullscreen, a downward MOVE (y grows) while scrolled to the top leaves fullscreen and
        // swaps the icon, and returning false lets the scroll view scroll. Otherwise every event
        // is consumed and MOVE deltas resize the margins.
        uiWidget.ticketScrollView.setOnTouchListener { _, motionEvent ->
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> y1 = motionEvent.y
            }
            if (fullscreen) {
                when (motionEvent.actionMasked) {
                    MotionEvent.ACTION_MOVE -> {
                        if (motionEvent.y > y1 && scrollViewY == 0) {
                            fullscreen = false
                            imageViewAnimatedChange(
                                requireContext(),
                                ui.fullscreenBackIcon,
                                R.drawable.ic_close_circle_inverted
                            )
                        }
                        y1 = motionEvent.y
                    }
                }
                return@setOnTouchListener false
            }
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    val y2 = motionEvent.y
                    // The reference point moves with every event, so move is the distance since
                    // the previous event, applied to the margins earlier MOVE events changed.
                    val move = (y1 - y2).toInt()
                    y1 = y2
                    adjustView(move)
                }
            }
            return@setOnTouchListener true
        }

        uiWidget.ticketScrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangeListener)
    }

    override fun onDestroyView() {
        // The listener is removed while the binding is still set, because the getter throws once
        // _uiWidget is null.
        uiWidget.ticketScrollView.viewTreeObserver.removeOnScrollChangedListener(scrollChangeListener)
        _uiWidget = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        screenBrightness.max()
        // Refreshes the activation button on every resume, since the delivery's state may have
        // changed while the fragment was paused.
        fullscreenTicket?.updateActivationButton(delivery)
        renderForgottenCardWidgets()
        renderTravelGuaranteeWidgets()
    }

    override fun onPause() {
        super.onPause()
        screenBrightness.restore()
    }

    override fun onStart() {
        super.onStart()
        startLivelinessCounter()
    }

    override fun onStop() {
        super.onStop()
        // A cancelled Timer cannot be reused, so startLivelinessCounter creates a new one on the
        // next onStart.
        timer?.cancel()
    }

    override fun onUpdateTicketBand(y: Float) {
        fullscreenTicket?.setHeaderBandEffect(y)
    }

    /**
     * Observes the view model's activation result: Idle and Loading show the loading overlay,
     * Failure resets the slider, hides the overlay and shows the error, and Success hands the
     * updated delivery to the host activity.
     */
    private fun activateTicket() {

        val deliveryId = delivery.deliveryId!!

        ticketFullscreenViewModel
            .activateCommute20(deliveryId)
            .observe(viewLifecycleOwner) {
                when (it) {
                    AsyncState.Idle, AsyncState.Loading -> {
                        ui.loadContainer.root.visibility = View.VISIBLE
                    }

                    is AsyncState.Failure -> {
                        uiWidget.activateButton.resetSlider()
                        ui.loadContainer.root.visibility = View.GONE
                        context?.let { context ->
                            Dialogs.showErrorWithStrings(context, it.error?.title, it.error?.message)
                        }
                    }

                    is AsyncState.Success -> {
                        ticketCallback?.deliveryUpdated(it.value)
                    }

                    else -> {}
                }
            }
    }

    private fun renderForgottenCardWidgets() {
        // False when the ticket is null or its reference card number is null or empty.
        val hasReferenceCardNumber =
            !delivery.ticket?.referenceCardNumber.isNullOrEmpty()
        when {
            // The forgotten-card rows need a reference card number on a currently valid ticket
            // that is not refunded; in every other case both rows are hidden.
            hasReferenceCardNumber && delivery.isValid && !delivery.isRefunded -> {
                ticketFullscreenViewModel.forgottenCards.observe(viewLifecycleOwner) { asyncState ->
                    when (asyncState) {
                        is AsyncState.Success -> {
                            // The card counts as registered when any card in the list has the same
                            // number as the ticket's reference card number; then the registered
                            // text shows and the link is hidden.
                            val listMatchesReferenceNumber = asyncState.value.any { card ->
                                card.cardNumber == delivery.ticket?.referenceCardNumber
                            }
                            if (listMatchesReferenceNumber) {
                                uiWidget.ticketFullscreenForgottencardText.apply {
                                    text =
                                        this@TicketFullscreenFragment.resources.getString(R.string.tc_output_forgottencardserviceregistred_title)
                                    visibility = View.VISIBLE
                                }
                                uiWidget.ticketFullscreenForgottencardLink.visibility =
                                    View.GONE
                            } else {
                                uiWidget.ticketFullscreenForgottencardText.apply {
                                    text =
                                        this@TicketFullscreenFragment.resources.getString(R.string.tc_output_forgottencardservicenotregistred_title)
                                    visibility = View.VISIBLE
                                }
                                uiWidget.ticketFullscreenForgottencardLink.visibility =
                                    View.VISIBLE
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                uiWidget.ticketFullscreenForgottencardText.visibility = View.GONE
                uiWidget.ticketFullscreenForgottencardLink.visibility = View.GONE
            }
        }
    }

    private fun renderTravelGuaranteeWidgets() {
        val hasReferenceCardNumber =
            !delivery.ticket?.referenceCardNumber.isNullOrEmpty()
        when {
            // Unlike the forgotten-card check, this also accepts tickets valid in the future and
            // excludes any Oresund card.
            hasReferenceCardNumber && (delivery.isValid || delivery.isValidInFuture) && !delivery.isRefunded && !delivery.isOresundCardAny -> {
                val cardFormNumber = delivery.ticket?.referenceCardNumber.orEmpty()
                ticketFullscreenViewModel.travelGuarantee(
                    referenceNo = cardFormNumber,
                    validFrom = delivery.validToComplete(),
                    zones = delivery.ticket?.zones?.mapNotNull { it.code }?.toMutableList() ?: mutableListOf()
                ).observe(viewLifecycleOwner) { asyncState ->
                    when (asyncState) {
                        is AsyncState.Success -> {
                            // Text and link are shown first; statuses other than the three handled
                            // below leave the link visible with its current text and leave the
                            // registered row as it was.
                            uiWidget.ticketFullscreenRtgpText.visibility = View.VISIBLE
                            uiWidget.ticketFullscreenRtgpLink.visibility = View.VISIBLE
                            when (asyncState.value.status) {
                                "SUBSCRIBED" -> {
                                    uiWidget.ticketFullscreenRtgpRegistred.visibility =
                                        View.VISIBLE
                                    uiWidget.ticketFullscreenRtgpLink.visibility = View.GONE
                                    Logger.logEventRtgpStatus(true)
                                }
                                "NOT_SUBSCRIBED", "LINE_CHANGED" -> {
                                    uiWidget.ticketFullscreenRtgpLink.apply {
                                        text =
                                            this@TicketFullscreenFragment.resources.getString(R.string.tc_output_ticketdetail_commutertravelguaranteenotsubscribed_title)
                                        isEnabled = true
                                    }
                                    uiWidget.ticketFullscreenRtgpRegistred.visibility =
                                        View.GONE
                                    // Passes the returned lines and the reference card number to
                                    // RtgpActivity and logs the tap.
                                    uiWidget.ticketFullscreenRtgpLink.setOnClickListener {
                                        val rtgpIntent = Intent(context, RtgpActivity::class.java)
                                        rtgpIntent.putParcelableArrayListExtra(
                                            "RTGP_LINES",
                                            asyncState.value.lines.toCollection(
                                                ArrayList()
                                            )
                                        )
                                        rtgpIntent.putExtra(
                                            "RTGP_REF_NO",
                                            delivery.ticket?.referenceCardNumber
                                        )
                                        startActivity(rtgpIntent)
                                        Logger.logEventAction(
                                            Logger.Screen.TICKET,
                                            Logger.Source.RTGP_LINK,
                                            Logger.ActionType.TAP
                                        )
                                    }
                                    Logger.logEventRtgpStatus(false)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                uiWidget.ticketFullscreenRtgpText.visibility = View.GONE
                uiWidget.ticketFullscreenRtgpLink.visibility = View.GONE
            }
        }
    }

    /**
     * Picks the header title from the ticket policy; a TICKET with any addons gets the ticket and
     * seat reservation titles joined by " & ", and an unknown or null policy falls back to the
     * plain ticket title.
     */
    private fun getTicketTitleText(): String = when (delivery.ticket?.productDescription?.ticketPolicy) {
        ProductDescription.TicketPolicy.TICKET -> if (delivery.addons?.isNotEmpty() == true) {
            getString(R.string.tc_output_ticket_title) + " & " +
                getString(R.string.tc_output_seatreservation_title)
        } else {
            getString(R.string.tc_output_ticket_title)
        }
        ProductDescription.TicketPolicy.SEAT -> getString(R.string.tc_output_seatstandalone_title)
        ProductDescription.TicketPolicy.COMMUTER_CARD -> getString(R.string.tc_output_periodcard_title)
        ProductDescription.TicketPolicy.YOUTH_CARD -> getString(R.string.tc_output_youthcard_title)
        else -> getString(R.string.tc_output_ticket_title)
    }

    /**
     * Example with original margins top 100 and side and bottom 20: top 100 and move 40 give
     * newMargin 60 and sideMargin 15. With top 10 and move 30, newMargin is -20 and sideMargin is
     * -5, so all three margins clamp to 0. Integer division truncates toward zero, so newMargin -3
     * still gives sideMargin 0 and is not yet fullscreen.
     */
    private fun adjustView(move: Int) {
        val params = ui.fullscreenTicketContent.layoutParams as ConstraintLayout.LayoutParams
        val newMargin = params.topMargin - move
        val sideMargin = newMargin / 4
        if (newMargin < 0) {
            params.topMargin = 0
            topIsExpanded = true
        } else {
            params.topMargin = newMargin
            topIsExpanded = false
        }
        // A downward drag cannot push the top margin past its original value.
        if (newMargin > originalTopMargin) {
            params.topMargin = originalTopMargin
        }
        if (sideMargin < 0) {
            params.marginStart = 0
            params.marginEnd = 0
            sideIsExpanded = true
        } else {
            params.marginStart = sideMargin
            params.marginEnd = sideMargin
            sideIsExpanded = false
        }
        if (sideMargin > originalSideMargin) {
            params.marginStart = originalSideMargin
            params.marginEnd = originalSideMargin
        }
        // Tells the widget how far the side margins have shrunk from the original; in the example
        // above that is 20 - 15 = 5.
        fullscreenTicket!!.setNewMargins(originalSideMargin - params.marginEnd)
        if (sideMargin < 0) {
            params.bottomMargin = 0
            bottomIsExpanded = true
        } else {
            params.bottomMargin = sideMargin
            bottomIsExpanded = false
        }
        if (sideMargin > originalBottomMargin) {
            params.bottomMargin = originalBottomMargin
        }
        // Swaps to the close icon when all three margins reach zero; after that, the touch
        // listener's fullscreen branch stops further calls here until fullscreen is left.
        fullscreen = topIsExpanded && sideIsExpanded && bottomIsExpanded
        if (fullscreen) {
            imageViewAnimatedChange(requireContext(), ui.fullscreenBackIcon, R.drawable.ic_close_circle)
        }
        // Assigning the params again makes the container lay out with the new margins.
        ui.fullscreenTicketContent.layoutParams = params
    }

    /**
     * Fades the view out, switches its image when the fade-out ends, then fades it back in.
     */
    private fun imageViewAnimatedChange(
        c: Context,
        v: ImageView,
        imageId: Int
    ) {
        val animOut = AnimationUtils.loadAnimation(c, android.R.anim.fade_out)
        val animIn = AnimationUtils.loadAnimation(c, android.R.anim.fade_in)
        animOut.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    v.setImageResource(imageId)
                    animIn.setAnimationListener(
                        object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {}
                            override fun onAnimationRepeat(animation: Animation) {}
                        }
                    )
                    v.startAnimation(animIn)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            }
        )
        v.startAnimation(animOut)
    }

    private fun startLivelinessCounter() {
        // Cancels any earlier timer so repeated starts never leave two timers running.
        timer?.cancel()
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the update is posted to the view's
                // thread; once the view is gone, view is null and the tick is skipped.
                view?.post { fullscreenTicket!!.setLivelinessCounter() }
            }
        }
        // First run has no delay, then it repeats every 60000 ms until onStop cancels it.
        timer?.schedule(task, 0, 60000)
    }

    companion object {

        /**
         * Puts the delivery under the same key that onCreate reads and requires.
         */
        fun newInstance(delivery: Delivery) =
            TicketFullscreenFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("DELIVERY_OBJECT", delivery)
                }
            }
    }
}
