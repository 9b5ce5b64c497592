/*
 * Contract between a dashboard station list and its host: it reports which transport types are
 * enabled and the current pager position, requests station info for a TrafficUpdateData, and
 * forwards the favorite and details actions that each station widget emits.
 */
package dk.valviza.nda.core.fragment

import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.model.location.Departure
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.repo.model.location.Traffic
import dk.valviza.nda.repo.model.traffic.TrafficUpdateData

interface DashboardStationsAdapterCallback {
    fun useMetro(): Boolean
    fun useBus(): Boolean
    fun useTrain(): Boolean

    fun getCurrentViewPagerPosition(): Int
    fun loadStationInfo(trafficUpdateData: TrafficUpdateData)
    fun removeFavorite(persistedLocationRecord: PersistedLocationRecord)
    fun setFavorite(location: Location)
    fun openStationDetails(location: Location, traffic: Traffic)
    fun openDepartureDetails(departure: Departure)
}
