/*
 * A FrameLayout that shows one station on the dashboard: its name and distance, a star that
 * toggles favorite state, and a panel with the means of transport and the next departures. The
 * host pushes data in through updateLocation and updateDepartures. Each of these stores what it
 * rendered, and the details button uses both stored values. User actions go out through a Callback
 * held by a WeakReference, so the widget does not keep the host alive, and a click does nothing if
 * no callback was set or it has been collected. Loading, error and departures states are shown by
 * switching the visibility of three sibling views.
 */
package dk.valviza.nda.core.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TrafficDataLoadStatus
import dk.valviza.nda.core.databinding.WidgetDashboardStationBinding
import dk.valviza.nda.core.extension.safeSubList
import dk.valviza.nda.core.utils.DistanceFormatter
import dk.valviza.nda.core.widget.HorizontalSingleTransportWidget
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.model.location.Departure
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.repo.model.location.Traffic
import java.lang.ref.WeakReference

class DashboardStationWidget : FrameLayout {

    /**
     * Assigned in initializeView, which every constructor calls, so the non-null assertion in ui
     * holds once construction has finished.
     */
    private var _ui: WidgetDashboardStationBinding? = null
    private val ui : WidgetDashboardStationBinding
        get() = _ui!!

    /**
     * Weak so the widget does not keep the host alive; every use goes through get(), so a
     * collected host turns clicks into no-ops.
     */
    private var callback: WeakReference<Callback>? = null
    private var lastRenderedLocation: Location? = null
    /**
     * Can be stored as null by updateDepartures, and then the details button does nothing.
     */
    private var lastRenderedTraffic: Traffic? = null

    constructor(context: Context) : super(context) { initializeView(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initializeView(context) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initializeView(context) }

    interface Callback {
        fun removeFavorite(persistedLocationRecord: PersistedLocationRecord)
        fun setFavorite(location: Location)
        fun openStationDetails(location: Location, traffic: Traffic)
        fun openDepartureDetails(departure: Departure)
    }

    fun setCallback(callback: Callback) {
        this.callback = WeakReference(callback)
    }

    private fun initializeView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true the layout's children are added to this FrameLayout, and bind
        // then finds them from the returned root.
        val view = inflater.inflate(R.layout.widget_dashboard_station, this, true)

        _ui = WidgetDashboardStationBinding.bind(view)
        ui.moreDetailsButton.setOnClickListener {
            openStationDetails()
        }
    }

    /**
     * Opens the details view of the current location by calling openStationDetails of the callback
     */
    private fun openStationDetails() {
        // Forwards only when both a location and a traffic have been rendered and the callback is
        // still reachable; otherwise the click is ignored.
        lastRenderedLocation?.let { loc ->
            lastRenderedTraffic?.let { traffic ->
                callback?.let { callback ->
                    callback.get()?.openStationDetails(loc, traffic)
                }
            }
        }
    }

    /**
     * Creates a favorite button and removes any previous on-click listeners from previous favorite button
     * @param locationRecord the PersistedLocationRecord to be removed
     */
    private fun updateFavoriteButton(locationRecord: PersistedLocationRecord) {
        ui.favorite.let {
            it.setImageResource(R.drawable.ic_star_fill)
            // The icon flips to the border star at once, before the callback runs, but this remove
            // listener stays in place until updateLocation is called again with a null record.
            it.setOnClickListener { _ ->
                it.setImageResource(R.drawable.ic_star_border)
                callback?.get()?.removeFavorite(locationRecord)
            }
        }
    }

    /**
     * Creates a non-specific favorite button and removes any previous on-click listeners from previous favorite button
     * @param location is not specified as a PersistedLocationRecord, just a Location
     */
    private fun updateFavoriteButton(location: Location) {
        ui.favorite.let {
            it.setImageResource(R.drawable.ic_star_border)
            // The icon flips to the filled star at once, but this listener keeps calling
            // setFavorite until updateLocation is called again with a record.
            it.setOnClickListener { _ ->
                it.setImageResource(R.drawable.ic_star_fill)
                callback?.get()?.setFavorite(location)
            }
        }
    }

    /**
     * Sets both texts and builds one accessibility label by joining the non-null texts with ", ".
     * For example, name "A" and a formatted distance "B" give "A, B". The distance text is
     * included even when its view is hidden.
     */
    private fun updateNameAndDistance(name: String?, distance: Int?) {
        ui.stationName.text = name
        ui.stationDistance.text = DistanceFormatter.format(distance?.toLong())
        // INVISIBLE rather than GONE keeps the space the distance takes, so the layout does not
        // shift when the distance is missing.
        ui.stationDistance.visibility = if (distance != null) View.VISIBLE else View.INVISIBLE

        // Create content description for accessibility
        ui.nameDistanceWrapper.contentDescription = listOf(ui.stationName, ui.stationDistance)
            .mapNotNull { it.text }.joinToString(", ")
    }

    /**
     * Shows the traffic panel and fills it. A null meansOfTransports becomes an empty list.
     */
    private fun showDepartures(traffic: Traffic) {
        ui.loading.visibility = View.GONE
        ui.error.visibility = View.GONE
        ui.trafficDetailsWrapper.visibility = View.VISIBLE
        ui.transportWidget.setData(traffic.meansOfTransports?.toList() ?: listOf())


        // Clears earlier rows so repeated calls do not stack departures on top of each other.
        ui.nextDeparturesWrapper.removeAllViews()
        // Only the departures in the range safeSubList(0, 3) returns are rendered. Each row is
        // followed by its own divider, including the last row.
        traffic.departures?.safeSubList(0, 3)?.forEach { departure ->
            createDepartureWidget(ui.nextDeparturesWrapper)
                .also { widget ->
                    widget.updateView(departure)
                    // Each listener captures its own departure, so a click opens the row that was
                    // tapped.
                    widget.setOnClickListener {
                        callback?.get()?.openDepartureDetails(departure)
                    }
                }
        }
    }

    private fun showDeparturesLoading() {
        ui.loading.visibility = View.VISIBLE
        ui.error.visibility = View.GONE
        ui.trafficDetailsWrapper.visibility = View.GONE
    }

    private fun showDeparturesError(@StringRes errorStringResource: Int) {
        ui.loading.visibility = View.GONE
        ui.error.visibility = View.VISIBLE
        ui.error.setText(errorStringResource)
        ui.trafficDetailsWrapper.visibility = View.GONE
    }

    /**
     * Branches are checked in order: LOADING wins even when traffic is null, then ERROR or a null
     * traffic shows the fetch-failed text, then LOADED shows the no-departures text when
     * departures is null or empty. Any other status matches no branch and leaves the panels
     * unchanged.
     */
    fun updateDepartures(status: TrafficDataLoadStatus, traffic: Traffic?) {
        when {
            status == TrafficDataLoadStatus.LOADING -> showDeparturesLoading()
            status == TrafficDataLoadStatus.ERROR || traffic == null -> showDeparturesError(R.string.jo_output_get_departures_failed_title)
            status == TrafficDataLoadStatus.LOADED -> {
                val departures = traffic.departures ?: listOf()
                if (departures.isEmpty())
                    showDeparturesError(R.string.jo_output_get_departures_none_title)
                else
                    showDepartures(traffic)
            }
        }
        // Stored for every status, including null. For example, LOADED with zero departures shows
        // the no-departures text but still sets a non-null traffic, so the details button keeps
        // working. A later ERROR with null traffic disables it.
        lastRenderedTraffic = traffic
    }

    fun updateLocation(location: Location, locationRecord: PersistedLocationRecord?) {
        updateNameAndDistance(location.name, location.distance ?: null)
        // A record means the location is already a favorite, so the filled star with the remove
        // action is shown. Otherwise the border star with the set action is shown.
        if (locationRecord != null) {
            updateFavoriteButton(locationRecord)
        } else {
            updateFavoriteButton(location)
        }
        lastRenderedLocation = location
    }

    /**
     * Creates the divider first, but adds it after the widget, so the container order is widget,
     * divider.
     */
    private fun createDepartureWidget(container: LinearLayout): HorizontalSingleTransportWidget {
        val context = container.context
        val widget = HorizontalSingleTransportWidget(context)
        val divider = createDepartureDivider(container)
        container.addView(widget)
        container.addView(divider)
        return widget
    }

    private fun createDepartureDivider(container: LinearLayout): View {
        val inflater = LayoutInflater.from(context)
        // Passing the container with attachToRoot false gives the view LinearLayout layout params.
        // Without a parent, layoutParams would be null and the cast below would fail.
        val view = inflater.inflate(R.layout.simple_divider_row, container, false)
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.dashboard_departure_divider_horizontal_margin)
        val params = view.layoutParams as MarginLayoutParams
        // Only horizontal margins are set. The vertical margins are zero.
        params.setMargins(horizontalMargin, 0, horizontalMargin, 0)
        view.layoutParams = params
        return view
    }
}
