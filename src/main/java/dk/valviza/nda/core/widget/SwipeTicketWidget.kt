/*
 * Ticket view for a swipe check-in that, outside the layout editor, observes
 * TicketViewModel.swipeDelivery from its hosting context. Each non-null delivery is copied into
 * the text and barcode views by setDelivery, and a null delivery hides the content. updateValidity
 * checks the saved validity window once straight away, then every second while the timer runs
 * between start() and stop(). The tap handler and updateValidity share isTicketValid and
 * showInvalidTimestamp to show an expired barcode for a short time.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.databinding.ViewSwipeTicketViaBinding
import dk.valviza.nda.core.databinding.WidgetSwipeTicketBinding
import dk.valviza.nda.core.extension.decodeToAztecBitmap
import dk.valviza.nda.core.extension.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds
import dk.valviza.nda.core.extension.formatAsWeekdayAbbreviatedAndTime
import dk.valviza.nda.core.viewmodel.TicketViewModel
import dk.valviza.nda.repo.model.order.Location
import java.time.Duration
import java.time.OffsetDateTime
import java.util.Locale

class SwipeTicketWidget : ConstraintLayout {

    companion object {
        /**
         * Number of seconds that a tapped invalid ticket keeps its barcode visible, counted from
         * showInvalidTimestamp.
         */
        const val SHOW_INVALID_SECONDS = 5L
    }

    private var _ui: WidgetSwipeTicketBinding? = null
    /**
     * Validity window of the last delivery; updateValidity does nothing while either bound is
     * null.
     */
    private var validFrom: OffsetDateTime? = null
    private var validTo: OffsetDateTime? = null
    /**
     * Set again on each updateValidity call; the tap handler reads it to decide whether a reveal
     * may start.
     */
    private var isTicketValid = false
    /**
     * Start time of the current barcode reveal, or null when none is running; updateValidity
     * clears it after SHOW_INVALID_SECONDS.
     */
    private var showInvalidTimestamp: OffsetDateTime? = null
    private lateinit var ticketViewModel: TicketViewModel

    /**
     * A duration of Long.MAX_VALUE makes this timer tick every second until stop() cancels it, so
     * onFinish has no work to do.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            updateValidity()
        }

        override fun onFinish() {

        }
    }


    /**
     * Only setDelivery makes the content visible again, so after a null it stays hidden until the
     * next delivery arrives.
     */
    private val swipeObserver = Observer<CheckInDelivery?>
    {
        it?.let(::setDelivery) ?: run {
            ui.content.visibility = View.GONE
        }
    }

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initializeView(context)
    }

    /**
     * Inflates one via row with no parent; String.format writes a missing zone as "(null)".
     */
    private fun createLocationView(location: Location) =
        LayoutInflater.from(context)
            .inflate(R.layout.view_swipe_ticket_via, null).apply {
                ViewSwipeTicketViaBinding.bind(this).apply {
                    station.text = location.name
                    zone.text = "(%s)".format(location.zone?.number)
                }
            }

    /**
     * Throws NullPointerException if read before initializeView has bound the layout; it is
     * internal so the listener classes in this package can write to it.
     */
    internal val ui get() = _ui!!

    private fun initializeView(context: Context) {
        _ui = WidgetSwipeTicketBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_swipe_ticket, this)
        )
        if (!isInEditMode) {
            // The host context must be both a ViewModelStoreOwner and a LifecycleOwner, or these
            // casts throw ClassCastException.
            ticketViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(
                TicketViewModel::class.java
            )
            ticketViewModel.swipeDelivery.observe(context as LifecycleOwner, swipeObserver)
        }
        // Tapping an invalid ticket reveals its barcode for a short while
        ui.aztecContainer.setOnClickListener {
            // A reveal only starts when none is already running, so repeated taps do not make it
            // last longer.
            if (!isTicketValid && showInvalidTimestamp == null)
                showInvalidTimestamp = OffsetDateTime.now()
        }
    }

    private fun setDelivery(delivery: CheckInDelivery) {
        // An INITIALIZED delivery has no checkout yet, so the destination shows the
        // awaiting-check-out text and the destination zone and checkout time are left blank.
        val awaitingCheckout = delivery.status == CheckInDelivery.Status.INITIALIZED
        validFrom = delivery.ticket?.validFrom
        validTo = delivery.ticket?.validTo
        delivery.barcode?.let {
            ui.secureAztec.setBitmap(it.decodeToAztecBitmap())
        }
        ui.customerTitle.text =
            resources.getString(R.string.sw_ticket_output_one_adult_title)
        ui.customer.text = delivery.ticket?.customerName ?: "-"
        ui.from.text = delivery.ticket?.origin?.name
        ui.fromZone.text = "(%s)".format(delivery.ticket?.origin?.zone?.number)
        // Clearing first stops via rows from piling up when a later delivery arrives.
        ui.viaContainer.removeAllViews()
        delivery.ticket?.via?.forEach {
            ui.viaContainer.addView(createLocationView(it))
        }
        ui.to.text =
            if (awaitingCheckout) resources.getString(R.string.sw_ticket_output_awaiting_check_out_title)
            else delivery.ticket?.destination?.name
        ui.toZone.text =
            if (awaitingCheckout) ""
            else "(%s)".format(delivery.ticket?.destination?.zone?.number)
        ui.ticketNo.text = delivery.ticketNumber
        ui.orderId.text = delivery.orderId
        ui.checkin.text =
            delivery.ticket?.validFrom?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)
        ui.checkout.text =
            if (awaitingCheckout) ""
            else delivery.ticket?.validTo?.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context)
        // Updates validity straight away, so the display is correct before the first tick, and
        // also when start() was never called.
        updateValidity()
        ui.content.visibility = View.VISIBLE
    }

    private fun updateValidity() {
        val validToLocal = validTo ?: return
        val validFromLocal = validFrom ?: return
        val epochSeconds = NdaApplication.instance.appDateTime.now.epochSecond
        // Time elapsed since the ticket became valid
        val timeRemaining = epochSeconds - validFromLocal.toEpochSecond()
        // Hours do not wrap at 24: 3725 s gives 01:02:05, and 90000 s gives 25:00:00.
        val hoursLeft = timeRemaining / 3600
        val minutesLeft = (timeRemaining % 3600) / 60
        val secondsLeft = (timeRemaining % 3600) % 60
        // The ticket is valid from validFrom, inclusive, to validTo, exclusive, by the app clock;
        // a negative elapsed time counts as invalid, so the counter never shows one.
        isTicketValid = validToLocal.toEpochSecond() > epochSeconds && (timeRemaining >= 0)
        if (isTicketValid) {
            ui.aztecContainer.setBackgroundResource(R.drawable.aztec_valid_border)
            ui.secureAztec.visibility = View.VISIBLE
            ui.timestamp.text = validFromLocal.formatAsWeekdayAbbreviatedAndTime(context)
                .uppercase(Locale.ROOT)
            ui.counter.text = "%02d:%02d:%02d".format(hoursLeft, minutesLeft, secondsLeft)
        } else {
            val maxValidHoursLocal =
                Duration.between(validFromLocal, validToLocal).toHours()
            ui.aztecContainer.setBackgroundResource(R.drawable.aztec_invalid_border)
            ui.timestamp.text = context.getString(R.string.sw_output_ticket_expired_title)
            ui.counter.text =
                context.getString(R.string.sw_output_ticket_max_valid_title)
                    .format("$maxValidHoursLocal")
            showInvalidTimestamp?.also {
                if (OffsetDateTime.now() < it.plusSeconds(SHOW_INVALID_SECONDS)) {
                    ui.secureAztec.visibility = View.VISIBLE
                } else {
                    showInvalidTimestamp = null
                    // INVISIBLE hides the barcode but keeps its space, so the layout does not
                    // shift.
                    ui.secureAztec.visibility = View.INVISIBLE
                }
            } ?: run {
                ui.secureAztec.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * updateValidity never changes the visibility of these three views, so a hidden state set here
     * stays in place across ticks.
     */
    fun setAztecVisibility(show: Boolean) {
        ui.aztecContainer.visibility = if (show) View.VISIBLE else View.GONE
        ui.timestamp.visibility = if (show) View.VISIBLE else View.GONE
        ui.counter.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun start() {
        timer.start()
    }

    fun stop() {
        timer.cancel()
    }
}
