/*
 * Shows one journey in a card: a small map of its route that cannot be panned or zoomed, the first
 * origin and last destination names, a ticket-coverage banner and the journey's messages. Every
 * constructor calls init, which inflates the layout and, when the map is enabled, asks for the map
 * asynchronously, while setData stores the journey and listener. The map and the journey can
 * arrive in either order, so onMapReady and setData both call drawJourneyOnMapIfReady, which draws
 * only once both are present. Clicks go to the JourneyMapListener, or fill NdaApplication's
 * journeySearchInput and start MainActivity with the purchase-tab action.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLngBounds
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.WidgetJourneyMapBinding
import dk.valviza.nda.core.extension.JourneyWrapper
import dk.valviza.nda.core.extension.isPastOrToday
import dk.valviza.nda.core.extension.journey.toJourneySearchRequest
import dk.valviza.nda.core.extension.journey.toLatLng
import dk.valviza.nda.core.extension.map.safeOnCreate
import dk.valviza.nda.core.extension.map.safeOnPause
import dk.valviza.nda.core.extension.map.safeOnResume
import dk.valviza.nda.core.extension.map.showMyLocationIfPermitted
import dk.valviza.nda.core.search.journeysearch.JourneySearchRequestFactory
import dk.valviza.nda.core.utils.MapSize
import dk.valviza.nda.core.utils.MapUtils
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.order.ProductDescription
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker

class JourneyMapWidget : RelativeLayout, OnMapReadyCallback, DashboardJourneyMessageWidget.JourneyMessageListener {

    private var _ui: WidgetJourneyMapBinding? = null
    /**
     * Throws if read before init, but every constructor runs init, so the binding is set before
     * any public method can run.
     */
    private val ui get() = _ui!!
    private var journey: Journey? = null
    private var map: GoogleMap? = null
    private var journeyMapListener: JourneyMapListener? = null
    /**
     * When false, init hides the map and its divider and never asks for a map, so map stays null
     * and drawing is always skipped.
     */
    private var showJourneyMap: Boolean = true
    /**
     * The same list is handed to MapUtils.setupMarkers on every draw, so it carries over between
     * draws.
     */
    private var markers: MutableList<Marker> = mutableListOf()
    private var isUserLoggedIn: Boolean = false
    /**
     * Taken from the inflated layout in init, so setData can put it back after a cancelled journey
     * has turned the banner grey.
     */
    private var defaultTicketCoversBackground: Drawable? = null

    /**
     * Runs from both onMapReady and setData, so whichever of the map or the journey arrives second
     * triggers the drawing.
     */
    private fun drawJourneyOnMapIfReady() {
        val googleMap = this.map ?: return
        val actualJourney = this.journey ?: return

        MapUtils.setupMarkers(googleMap, actualJourney, markers, context, MapSize.SMALL, true)
        moveCameraToShowJourney(actualJourney)
    }

    private fun init(context: Context) {
        _ui = WidgetJourneyMapBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_journey_map, this, true))
        defaultTicketCoversBackground = ui.ticketCoversWrapper.background
        if (showJourneyMap) {
            // The MapView is created with no saved state before getMapAsync, so the map can later
            // be delivered to onMapReady.
            ui.mapView.safeOnCreate(null)
            ui.mapView.getMapAsync(this)
        } else {
            ui.mapView.visibility = View.GONE
            ui.mapViewDivider.visibility = View.GONE
        }
    }

    private fun moveCameraToShowJourney(actualJourney: Journey) {
        // A journey without trips leaves the camera where it is.
        actualJourney.trips ?: return
        val latLngBoundsBuilder = LatLngBounds.Builder()

        // LatLngBounds.Builder.build throws when no point was included, so the camera moves only
        // if some trip has polyline points. For example, two trips with 3 and 0 points give bounds
        // over those 3 points.
        var hasPositions = false
        actualJourney.trips.forEach { trip ->
            trip.polyline.forEach { coordinates ->
                hasPositions = true
                latLngBoundsBuilder.include(coordinates.toLatLng())
            }
        }

        if (hasPositions) {
            // The 50 is padding in pixels between the route's bounds and the map's edges.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), 50)
            map?.moveCamera(cameraUpdate)
        }
    }

    /**
     * Keeps the map, resumes the view, styles it, then draws at once if setData has already
     * supplied a journey.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        ui.mapView.safeOnResume()
        googleMap?.let {
            setupMap(googleMap)
        }
        drawJourneyOnMapIfReady()
    }

    /**
     * Reached through the message widget, which setData registers this widget with. Only origin,
     * destination and start date are copied onto a fresh request from the factory, so every other
     * field keeps the factory's value. Does nothing when no journey has been set.
     */
    override fun onSearchButtonClick() {
        journey?.let { journey ->
            val context = this.context ?: return@let
            val journeySearchRequest: JourneySearchRequest = journey.toJourneySearchRequest()
            val journeySearchRequestWithInit: JourneySearchRequest = JourneySearchRequestFactory.create()
            journeySearchRequestWithInit.origin = journeySearchRequest.origin
            journeySearchRequestWithInit.destination = journeySearchRequest.destination
            journeySearchRequestWithInit.startDate = journeySearchRequest.startDate
            NdaApplication.getInstance().journeySearchInput = journeySearchRequestWithInit
            val intent = Intent(context, MainActivity::class.java)
            intent.action = "INTENT_ACTION_SELECT_PURCHASE_TAB"
            ContextCompat.startActivity(context, intent, Bundle())
        }
    }

    private fun setupMap(googleMap: GoogleMap) {
        // If the style resource is missing, the error is printed and the map keeps its default
        // style.
        try {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle))
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

        // All gestures and controls are off, so the map acts as a still preview and a tap only
        // reports the click.
        googleMap.uiSettings.apply {
            isZoomGesturesEnabled = false
            isScrollGesturesEnabled = false
            isTiltGesturesEnabled = false
            isRotateGesturesEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
        }

        googleMap.setOnMapClickListener {
            // Reads the journey field at tap time, so it reports whatever the latest setData
            // stored, or null if none has.
            journeyMapListener?.onJourneyDetailsClicked(journey)
        }

        googleMap.showMyLocationIfPermitted(context)
    }

    /**
     * Pauses the MapView and removes what was drawn; map stays assigned, so a later setData draws
     * again.
     */
    fun reset() {
        ui.mapView.safeOnPause()
        map?.clear()
    }

    /**
     * Each branch below sets both the shown and the hidden state, so a reused card keeps nothing
     * from its earlier journey. The journey must have at least one trip, since first() and last()
     * throw on an empty list.
     */
    fun setData(
        journeyWrapper: JourneyWrapper,
        journeyMapListener: JourneyMapListener,
        hasTicketCovers: Boolean,
        isDeliverySuccessful: Boolean,
        isActiveJourney: Boolean
    ) {
        journey = journeyWrapper.journey
        this.journeyMapListener = journeyMapListener
        drawJourneyOnMapIfReady()

        // With trips A to B, B to C and C to D, the card shows A and D. A null location leaves the
        // text empty.
        ui.fromLocation.text = journeyWrapper.journey.trips.first().origin.location?.name
        ui.toLocation.text = journeyWrapper.journey.trips.last().destination.location?.name
        ui.horizontalTransportWidget.setData(journeyWrapper.journey)

        // A null id list and an empty one both count as no associated tickets.
        val hasAssociatedTickets = (journeyWrapper.associatedTicketsDeliveryIds?.size ?: 0) > 0

        if(hasAssociatedTickets) {
            ui.journeyMapMoreButton.visibility = View.GONE
            // The listener is removed as well as the button hidden, so a reused card cannot open
            // the menu for an earlier journey.
            ui.journeyMapMoreButton.setOnClickListener(null)
        } else {
            ui.journeyMapMoreButton.visibility = View.VISIBLE
            ui.journeyMapMoreButton.setOnClickListener { view ->
                val popupMenu = PopupMenu(context, findViewById(R.id.journey_map_more_button)!!, Gravity.END)
                popupMenu.menuInflater.inflate(R.menu.journey_map_widget_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener { item ->
                    val journeySearchRequestWithInit: JourneySearchRequest = JourneySearchRequestFactory.create()
                    val oldJourneySearchRequest = journeyWrapper.journey.toJourneySearchRequest()
                    when (item.itemId) {
                        R.id.jo_action_journeystoredfindticket -> {
                            journeySearchRequestWithInit.origin = oldJourneySearchRequest.origin
                            journeySearchRequestWithInit.destination =
                                oldJourneySearchRequest.destination
                            journeySearchRequestWithInit.startDate = oldJourneySearchRequest.startDate

                            NdaApplication.getInstance().journeySearchInput =
                                journeySearchRequestWithInit
                            val intent = Intent(context, MainActivity::class.java)
                            intent.action = "INTENT_ACTION_SELECT_PURCHASE_TAB"
                            ContextCompat.startActivity(context, intent, Bundle())
                        }
                        // For a return ticket, origin and destination are swapped and the old end
                        // date becomes the start date. When there is no end date, the factory's
                        // start date stays.
                        R.id.jo_action_journeystoredfindreturnticket -> {
                            journeySearchRequestWithInit.origin =
                                oldJourneySearchRequest.destination
                            journeySearchRequestWithInit.destination = oldJourneySearchRequest.origin
                            oldJourneySearchRequest.endDate?.let { journeySearchRequestWithInit.startDate = it }

                            NdaApplication.getInstance().journeySearchInput =
                                journeySearchRequestWithInit
                            val intent = Intent(context, MainActivity::class.java)
                            intent.action = "INTENT_ACTION_SELECT_PURCHASE_TAB"
                            ContextCompat.startActivity(context, intent, Bundle())
                        }
                        R.id.jo_action_delete_savedjourney -> {
                            // The widget removes nothing itself; deleting is left to the listener.
                            this@JourneyMapWidget.journeyMapListener?.onDeleteJourneyClicked(journeyWrapper.journey)
                        }
                    }
                    // Returning true marks every item click as handled, including an id that
                    // matches no branch.
                    true
                }
                popupMenu.show()
            }
        }

        // The banner needs both ticket covers and at least one associated ticket; otherwise the
        // last branch hides it.
        if (hasTicketCovers && hasAssociatedTickets) {
            var hasCancelledMessage = false
            journeyWrapper.journey.journeyMessages.forEach { journeyMessage ->
                if (journeyMessage.code == "JOURNEY_CANCELLED") {
                    hasCancelledMessage = true
                    // return@forEach only moves on to the next message, so the loop still ends and
                    // the flag can only ever become true.
                    return@forEach
                }
            }

            // The background is grey when cancelled and restored to the layout's original
            // otherwise, so a reused view does not keep the grey look.
            if (hasCancelledMessage) {
                ui.ticketCoversWrapper.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_grey_stroke_light_grey
                )
            } else {
                ui.ticketCoversWrapper.background = defaultTicketCoversBackground
            }

            ui.ticketCoversWrapper.visibility = View.VISIBLE
            val associatedDelivery = journeyWrapper.associatedDelivery
            val ticketPolicy =
                associatedDelivery?.ticket?.productDescription?.ticketPolicy
            val hasAnyInvalidTripIds = journeyWrapper.hasAnyInvalidTripIds()
            // Without a ticket policy, the banner is hidden even when covers exist. Otherwise
            // invalid trip ids pick the partial title and SEAT picks the seat wording. For
            // example, a SEAT policy with an invalid trip id shows the partial seat title.
            if (ticketPolicy != null) {
                ui.ticketCoversText.text = if (hasAnyInvalidTripIds) {
                    if (ticketPolicy.equals(ProductDescription.TicketPolicy.SEAT)) {
                        resources.getString(R.string.jo_output_myjourneys_seeall_has_partial_seat_title)
                    } else {
                        resources.getString(R.string.jo_output_myjourneys_seeall_has_partial_ticket_title)
                    }
                } else {
                    if (ticketPolicy.equals(ProductDescription.TicketPolicy.SEAT)) {
                        resources.getString(R.string.jo_output_myjourneys_seeall_has_seat_title)
                    } else {
                        resources.getString(R.string.jo_output_myjourneys_seeall_has_ticket_title)
                    }
                }
            } else {
                ui.ticketCoversWrapper.visibility = View.GONE
                ui.ticketCoversText.text = null
            }
        } else {
            ui.ticketCoversWrapper.visibility = View.GONE
            ui.ticketCoversText.text = null
        }

        // Only cancellation messages are shown unless the ticket is already valid
        var showAllMessages = false
        // A delivery that did not succeed shows only cancellations. A successful delivery for a
        // journey that is not active shows everything. A successful delivery for an active journey
        // shows everything only when the ticket is valid from today or earlier. A missing
        // delivery, ticket or validFrom keeps the filter.
        if (isDeliverySuccessful) {
            if (isActiveJourney) {
                journeyWrapper.associatedDelivery?.let {
                    showAllMessages = it.ticket?.validFrom?.isPastOrToday() == true
                }
            } else {
                showAllMessages = true
            }
        }

        val messages = if (showAllMessages) {
            journeyWrapper.journey.journeyMessages
        } else {
            journeyWrapper.journey.journeyMessages.filter { message ->
                message.code == "JOURNEY_CANCELLED"
            }
        }
        // The message widget is reset before it gets new data. Registering this widget routes its
        // search button to onSearchButtonClick.
        ui.dashboardJourneyMessageWidget.resetView()
        ui.dashboardJourneyMessageWidget.setData(messages)
        ui.dashboardJourneyMessageWidget.setJourneyMessageListener(this)

        ui.journeyInnerWrapper.setOnClickListener {
            // Reports the journey given to this setData call, not the field, which a later call
            // may change.
            this@JourneyMapWidget.journeyMapListener?.onJourneyDetailsClicked(journeyWrapper.journey)
        }
    }

    /**
     * The flags are stored before init in every constructor, because init reads showJourneyMap.
     */
    constructor(context: Context, isUserLoggedIn: Boolean, showJourneyMap: Boolean) : super(context) {
        this.isUserLoggedIn = isUserLoggedIn
        this.showJourneyMap = showJourneyMap
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        isUserLoggedIn: Boolean,
        showJourneyMap: Boolean
    ) : super(context, attrs) {
        this.isUserLoggedIn = isUserLoggedIn
        this.showJourneyMap = showJourneyMap
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        isUserLoggedIn: Boolean,
        showJourneyMap: Boolean
    ) : super(context, attrs, defStyleAttr) {
        this.isUserLoggedIn = isUserLoggedIn
        this.showJourneyMap = showJourneyMap
        init(context)
    }

    interface JourneyMapListener {
        /**
         * The journey is nullable here because a map tap passes the journey field, which is null
         * until setData runs.
         */
        fun onJourneyDetailsClicked(journey: Journey?)
        fun onDeleteJourneyClicked(journey: Journey)
    }
}
