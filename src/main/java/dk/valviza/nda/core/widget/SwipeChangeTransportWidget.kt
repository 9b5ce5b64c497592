/*
 * Draws the journey's recent means of transport as a row of icons and badges, next to a change
 * button. It observes swipeDelivery on the TicketViewModel of the hosting context and rebuilds the
 * row from each usable delivery. The row shows at most the last NUM_OF_TRANSPORT_TYPES_TO_SHOW
 * transports, after an ellipsis, and highlights only the last one. The change button starts
 * disabled until enable(true) is called, and each tap posts Unit to onChangeRequest for an
 * observer to act on.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.active.iconTypeToEnum
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.databinding.ViewSwipeChangeTransportBadgeBinding
import dk.valviza.nda.core.databinding.ViewSwipeChangeTransportImageBinding
import dk.valviza.nda.core.databinding.WidgetSwipeChangeTransportBinding
import dk.valviza.nda.core.extension.setTintColorRes
import dk.valviza.nda.core.viewmodel.TicketViewModel

class SwipeChangeTransportWidget : ConstraintLayout {

    private var _ui: WidgetSwipeChangeTransportBinding? = null
    private val ui get() = _ui!!
    private var ticketViewModel: TicketViewModel? = null
    val onChangeRequest = MutableLiveData<Unit>()

    /**
     * A null delivery or a null transport list returns before anything is cleared, so the row from
     * the previous delivery stays on screen.
     */
    private val swipeObserver = Observer<CheckInDelivery?> { checkInDelivery ->
        if (checkInDelivery == null) return@Observer
        if (checkInDelivery.transports == null) return@Observer
        // Cleared on each delivery so that views from earlier deliveries do not pile up.
        ui.container.removeAllViews()
        // only the last transports are shown, preceded by an ellipsis
        val transportTypes = if (checkInDelivery.transports.size > NUM_OF_TRANSPORT_TYPES_TO_SHOW) {
            // With five transports the slice covers indices 3..4, so the last two are kept and the
            // ellipsis is added ahead of them.
            checkInDelivery.transports.slice(checkInDelivery.transports.size - NUM_OF_TRANSPORT_TYPES_TO_SHOW..checkInDelivery.transports.size - 1)
                .toList().also {
                    ui.container.addView(createEllipsisView())
                }
        } else {
            checkInDelivery.transports
        }
        transportTypes.forEachIndexed { index, transport ->
            val isCurrentItem = index == transportTypes.size - 1
            ui.container.addView(
                with(transport) {
                    when {
                        // These four icon types are drawn as images; any other becomes a badge
                        // with its short text or "-", using theme colours when a colour string is
                        // missing or cannot be parsed.
                        icon in listOf("letbane", "metro", "train", "s-train") -> {
                            createImageView(icon ?: "", isCurrentItem)
                        }
                        else -> {
                            createBadgeView(
                                this.shortBadgeText ?: "-",
                                parseColor(this.badgeTextColor) ?: context.getColor(R.color.colorGraphicInverse),
                                parseColor(this.colorCode) ?: context.getColor(R.color.colorGraphicPrimary),
                                isCurrentItem,
                            )
                        }
                    }
                }
            )
        }
        // One transport, or an empty list, shows the tooltip; two or more hide it.
        ui.changeTooltipContainer.visibility =
            if (checkInDelivery.transports.size < NUM_OF_TRANSPORT_TYPES_TO_SHOW) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    companion object {
        private const val NUM_OF_TRANSPORT_TYPES_TO_SHOW = 2
    }

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeView(context)
    }


    /**
     * Inflated without a parent, so the layout root's own layout parameters are not applied and
     * the container's defaults are used instead; inactive badges only get their text recoloured
     * and keep the layout's background.
     */
    private fun createBadgeView(
        title: String,
        textColor: Int,
        backgroundColor: Int,
        isCurrentItem: Boolean,
    ) =
        LayoutInflater.from(context).inflate(R.layout.view_swipe_change_transport_badge, null)
            .also { view ->
                ViewSwipeChangeTransportBadgeBinding.bind(view).apply {
                    badge.text = title
                    if (isCurrentItem) {
                        badge.setTextColor(textColor)
                        badge.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                    } else {
                        badge.setTextColor(context.getColor(R.color.colorBackgroundPrimary))
                    }
                }
            }

    private fun createEllipsisView() =
        LayoutInflater.from(context).inflate(R.layout.view_swipe_change_transport_ellipsis, null)

    private fun createImageView(iconType: String, isCurrentItem: Boolean) =
        LayoutInflater.from(context).inflate(R.layout.view_swipe_change_transport_image, null)
            .also {
                ViewSwipeChangeTransportImageBinding.bind(it).apply {
                    // The enum from iconTypeToEnum supplies an active and an inactive drawable and
                    // colour; a null colour leaves the tint unset.
                    val stationType = iconTypeToEnum(iconType)
                    if (isCurrentItem) {
                        image.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                stationType.drawable
                            )
                        )

                        stationType.color?.also { color ->
                            image.setTintColorRes(color)
                        }
                    } else {
                        image.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                stationType.drawableInactive
                            )
                        )
                        stationType.colorInactive?.also { color ->
                            image.setTintColorRes(color)
                        }
                    }

                }
            }

    private fun initializeView(context: Context) {
        _ui =
            WidgetSwipeChangeTransportBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.widget_swipe_change_transport, this)
            )

        // In the layout editor's preview the view-model wiring is skipped, so ticketViewModel
        // stays null and no deliveries arrive.
        if (!isInEditMode) {
            ticketViewModel =
                ViewModelProvider(context as ViewModelStoreOwner).get(TicketViewModel::class.java)
            (context as LifecycleOwner).apply {
                ticketViewModel!!.swipeDelivery.observe(this, swipeObserver)
            }
        }

        ui.change.setOnClickListener {
            onChangeRequest.value = Unit
        }

        // start disabled
        enable(false)
    }

    /**
     * Only the change button is toggled; the transport row is not affected.
     */
    fun enable(enabled: Boolean) = ui.change.setEnabled(enabled)

    /**
     * Returns null for a null string and for any string Color.parseColor rejects, so callers fall
     * back to a theme colour: "#FF0000" gives an opaque red int, and "#12" gives null.
     */
    private fun parseColor(colorString: String?) = try {
        if (colorString != null) {
            Color.parseColor(colorString)
        } else {
            null
        }
    } catch (e: Throwable) {
        null
    }
}
