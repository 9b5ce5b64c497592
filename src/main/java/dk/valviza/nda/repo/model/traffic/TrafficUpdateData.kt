/*
 * Groups a station id with three flags for train, bus and metro use.
 */
package dk.valviza.nda.repo.model.traffic

data class TrafficUpdateData (
    val stationId: String,
    val useTrain: Boolean,
    val useBus: Boolean,
    val useMetro: Boolean
)
