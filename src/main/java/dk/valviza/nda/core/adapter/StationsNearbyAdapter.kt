/*
 * Drives a ViewPager of DashboardStationWidget cards, one per location. Each setter replaces the
 * locations, the loaded departures or the favourites and then calls notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, the pager then throws away every card and creates it
 * again from the current state. Departures are looked up by a TrafficUpdateData made from the
 * location id and the callback's three transport choices. A key that is missing shows LOADING and
 * asks the callback to load it, and the result reaches the card through a later setTrafficData.
 * The card's own callbacks are passed on to the dashboard callback unchanged.
 */
package dk.valviza.nda.core.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import dk.valviza.nda.core.TrafficDataLoadStatus
import dk.valviza.nda.core.extension.location.isSame
import dk.valviza.nda.core.fragment.DashboardStationWidget
import dk.valviza.nda.core.fragment.DashboardStationsAdapterCallback
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.model.location.Departure
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.repo.model.location.Traffic
import dk.valviza.nda.repo.model.traffic.TrafficUpdateData

/**
 * The stations near the user as cards of a pager: each card shows its station, whether it is a
 * favourite, and the departures for the transports chosen through [callback], asked for the
 * first time a card is shown.
 */
class StationsNearbyAdapter(
    private val context: Context,
    private val callback: DashboardStationsAdapterCallback
) : PagerAdapter(), DashboardStationWidget.Callback {

    private var locations: List<Location> = emptyList()
    private var traffic: Map<TrafficUpdateData, Pair<TrafficDataLoadStatus, Traffic?>> = emptyMap()
    private var favorites: List<PersistedLocationRecord> = emptyList()
    /**
     * Live cards by pager position, kept so updateViewsForAccessibility can reach them.
     */
    private val cards = mutableMapOf<Int, DashboardStationWidget>()

    fun setLocationData(locations: List<Location>) {
        this.locations = locations
        notifyDataSetChanged()
    }

    fun setTrafficData(traffic: Map<TrafficUpdateData, Pair<TrafficDataLoadStatus, Traffic?>>) {
        // Copied with toMap, so later changes the caller makes to its own mutable map do not
        // change what the cards read.
        this.traffic = traffic.toMap()
        notifyDataSetChanged()
    }

    fun setFavorites(favorites: List<PersistedLocationRecord>) {
        this.favorites = favorites
        notifyDataSetChanged()
    }

    fun hasLocationData() = locations.isNotEmpty()

    /** Only the card in view is read out. */
    fun updateViewsForAccessibility() {
        // For example, with the current position 1, the cards at 0 and 2 hide themselves and their
        // children from accessibility services, and only card 1 is read out.
        val current = callback.getCurrentViewPagerPosition()
        cards.forEach { (position, card) ->
            card.importantForAccessibility = if (position == current) View.IMPORTANT_FOR_ACCESSIBILITY_YES
                else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }

    override fun getCount() = locations.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    /**
     * Every notifyDataSetChanged rebuilds all cards, which is how new traffic, favourites or
     * locations reach cards already shown.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val location = locations[position]
        val card = DashboardStationWidget(context)
        card.setCallback(this)
        // The favourite record is the first stored one that isSame matches, or null when the
        // station is not a favourite.
        card.updateLocation(location, favorites.firstOrNull { location.isSame(it) })
        // A null id becomes the empty string, so all locations without an id share one key for
        // each transport choice.
        val key = TrafficUpdateData(location.id.orEmpty(), callback.useTrain(), callback.useBus(), callback.useMetro())
        val loaded = traffic[key]
        // Nothing is loaded yet, so the card shows LOADING and the load is requested. This repeats
        // each time the card is made again, until setTrafficData brings an entry for the key.
        if (loaded == null) {
            card.updateDepartures(TrafficDataLoadStatus.LOADING, null)
            callback.loadStationInfo(key)
        } else {
            card.updateDepartures(loaded.first, loaded.second)
        }
        container.addView(card)
        cards[position] = card
        return card
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        // The entry is removed only when it still holds this very card, so a newer card stored at
        // the same position is kept.
        if (cards[position] === `object`) cards.remove(position)
    }

    override fun removeFavorite(persistedLocationRecord: PersistedLocationRecord) = callback.removeFavorite(persistedLocationRecord)

    override fun setFavorite(location: Location) = callback.setFavorite(location)

    override fun openStationDetails(location: Location, traffic: Traffic) = callback.openStationDetails(location, traffic)

    override fun openDepartureDetails(departure: Departure) = callback.openDepartureDetails(departure)
}
