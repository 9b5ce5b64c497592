/*
 * Pairs a nullable Traffic with a TrafficUpdateData in one value.
 */
package dk.valviza.nda.repo.model.traffic

import dk.valviza.nda.repo.model.location.Traffic

data class TrafficDataCombined (
    val traffic: Traffic?,
    val trafficUpdateData: TrafficUpdateData
)
